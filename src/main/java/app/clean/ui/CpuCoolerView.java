/*
 * Receives the temperature and the app list, which the presenter may pass as null.
 */
package app.clean.ui;

import java.util.List;

public interface CpuCoolerView extends ActivityProvider {

    void refreshCpuTemperature(double CpuTemperature);

    void refreshApps(List<CoolerAppInfo> data);

}
