/*
 * Lets a view show an app list and the current battery level.
 */
package app.clean.ui;

import java.util.List;

public interface AppBatteryView extends ActivityProvider {

    void refreshApps(List<AppInfo> appInfoList);

    void refreshBatteryLevel(int level);
}
