/*
 * Implements the cooler view: the presenter, created with this fragment as its view, pushes the
 * temperature and the app list back through refreshCpuTemperature and refreshApps.
 */
package app.clean.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wanneng.clean.R;

import java.util.List;

/**
 * The CPU cooler page: battery temperature and the apps heating the phone. The scans start when
 * the page opens; a null list (a scan starting) empties the list.
 */
public class CpuCoolerFragment extends BaseFragment<CpuCoolerPresenter, CpuCoolerView> implements CpuCoolerView {

    @BindView(R.id.tv_temperature)
    public TextView mTemperatureView;

    @BindView(R.id.ll_apps)
    public LinearLayout mAppsLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cpu_cooler;
    }

    @Override
    public CpuCoolerPresenter initPresenter() {
        return new CpuCoolerPresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.retryScan();
        mPresenter.startScan();
    }

    @Override
    public void refreshCpuTemperature(double CpuTemperature) {
        // The temperature is passed as a double format argument to the cooler_temperature string.
        mTemperatureView.setText(getString(R.string.cooler_temperature, CpuTemperature));
    }

    @Override
    public void refreshApps(List<CoolerAppInfo> data) {
        // Old rows are removed before the null check, so a null list leaves the layout empty
        // rather than stale.
        mAppsLayout.removeAllViews();
        if (data == null) {
            return;
        }
        for (CoolerAppInfo info : data) {
            // Inflating with attach set to false gives the row its layout params from the parent,
            // while addView adds it exactly once.
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_cooler_app, mAppsLayout, false);
            ((TextView) item.findViewById(R.id.tv_app_name)).setText(info.appName);
            mAppsLayout.addView(item);
        }
    }
}
