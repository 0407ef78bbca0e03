/*
 * Shows the result page after a clean, with a native ad filled by NativeAdPresenter. newInstance
 * stores the title and icon ids in the arguments, and initView reads them back. The presenter gets
 * the ad container through getAdLayout and shows or hides it through setAdVisibility. The result
 * text can be set before or after the views exist. showActionLayout reveals the action layout and
 * turns on mCanBack, which the host reads through isCanBack.
 */
package app.clean.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wanneng.clean.R;

/**
 * The result page of a clean: title, icon and result text, and the native ad place that
 * NativeAdPresenter fills. The first back press shows the action layout, the next one may leave.
 */
public class ResultFragment extends BaseFragment<NativeAdPresenter, NativeAdView> implements NativeAdView {
    public static final String TAG = ResultFragment.class.getSimpleName();
    public static final String KEY_TITLE_ID = "title_id";
    public static final String KEY_ICON_ID = "icon_id";

    @BindView(R.id.result_icon)
    public ImageView mIconView;
    @BindView(R.id.result_title)
    public TextView mTitleView;
    @BindView(R.id.result_text)
    public TextView mResultView;
    @BindView(R.id.result_action_layout)
    public View mActionLayout;
    @BindView(R.id.result_ad_layout)
    public FrameLayout mAdLayout;

    /**
     * Kept so that text set before the views are bound is still shown when initView runs.
     */
    public String mResultText = "";
    public int mActivityTypeCode;
    /**
     * False until showActionLayout runs; the host reads it to decide whether a back press may
     * leave.
     */
    public boolean mCanBack;

    /**
     * The four flags choose optional parts that this page does not have; they are not used.
     */
    public static ResultFragment newInstance(int titleId, int iconId, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        // The ids travel in the arguments, so the fragment can be rebuilt with them after a
        // recreation.
        ResultFragment fragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE_ID, titleId);
        bundle.putInt(KEY_ICON_ID, iconId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.clean_result_page;
    }

    @Override
    public NativeAdPresenter initPresenter() {
        return new NativeAdPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        // The arguments must have been set through newInstance, or getArguments returns null here.
        mTitleView.setText(getArguments().getInt(KEY_TITLE_ID));
        mIconView.setImageResource(getArguments().getInt(KEY_ICON_ID));
        mResultView.setText(mResultText);
    }

    @Override
    public void initData() {
        // Asks the presenter to load the native ad into the ad layout.
        mPresenter.initAd(getActivity());
    }

    public void setActivityTypeCode(int activityTypeCode) {
        mActivityTypeCode = activityTypeCode;
    }

    public void setResultText(String resultText) {
        mResultText = resultText;
        // Before the views are bound the field is null, so only the stored text changes and
        // initView shows it later.
        if (mResultView != null) {
            mResultView.setText(resultText);
        }
    }

    public boolean isCanBack() {
        return mCanBack;
    }

    public void showActionLayout() {
        // Reveals the actions and allows leaving, so a back press after this one may close the
        // page.
        mActionLayout.setVisibility(View.VISIBLE);
        mCanBack = true;
    }

    @Override
    public ViewGroup getAdLayout() {
        return mAdLayout;
    }

    @Override
    public void setAdVisibility(boolean show) {
        // GONE instead of INVISIBLE, so a hidden ad also leaves no empty space.
        mAdLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
