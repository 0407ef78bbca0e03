/*
 * Lets a view show the battery level and a total storage size.
 */
package app.clean.ui;

public interface BatteryStorageView extends ActivityProvider {

    void refreshBatteryLevel(int level);

    void refreshTotalSize(long totalSize);
}
