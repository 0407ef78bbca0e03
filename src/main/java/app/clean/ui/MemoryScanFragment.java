/*
 * Shows the phone speed-up page, driven by MemoryScanPresenter. The page implements MemoryScanView
 * so the presenter can push results to it. initData starts the presenter. The presenter then calls
 * refreshTotalSize with the total in bytes and refreshApps with one row per app, and the page
 * rebuilds its list of rows on each call.
 */
package app.clean.ui;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wanneng.clean.R;

import java.util.List;

/**
 * The phone speed-up page: the apps using memory and their total. The scans start when the page
 * opens; a null list (a scan starting) empties the list.
 */
public class MemoryScanFragment extends BaseFragment<MemoryScanPresenter, MemoryScanView> implements MemoryScanView {

    @BindView(R.id.tv_total_size)
    public TextView mTotalSizeView;

    @BindView(R.id.ll_apps)
    public LinearLayout mAppsLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memory_scan;
    }

    @Override
    public MemoryScanPresenter initPresenter() {
        return new MemoryScanPresenter(this);
    }

    @Override
    public void initData() {
        // retryScan is called before startScan, in this order, every time the page's data is
        // initialised.
        mPresenter.retryScan();
        mPresenter.startScan();
    }

    @Override
    public void refreshTotalSize(long totalSize) {
        // Formatter turns the byte count into a readable size, such as "1.5 GB", before it is
        // placed in the text.
        mTotalSizeView.setText(getString(R.string.memory_total_size, Formatter.formatFileSize(getActivity(), totalSize)));
    }

    @Override
    public void refreshApps(List<MemoryAppInfo> datas) {
        // Clearing first makes each call replace the rows rather than add to them, so a null list
        // leaves the page empty.
        mAppsLayout.removeAllViews();
        if (datas == null) {
            return;
        }
        for (MemoryAppInfo info : datas) {
            // One row per app in the given order; getUsedMemory is 0 for apps with no measured
            // memory, so those rows show a zero size.
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_memory_app, mAppsLayout, false);
            ((TextView) item.findViewById(R.id.tv_app_name)).setText(info.appName);
            ((TextView) item.findViewById(R.id.tv_app_memory)).setText(Formatter.formatFileSize(getActivity(), info.getUsedMemory()));
            mAppsLayout.addView(item);
        }
    }
}
