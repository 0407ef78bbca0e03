package app.clean.ui;

import android.content.Context;
import android.view.View;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class NativeAdPresenter extends BasePresenter<NativeAdView> {

    public NativeAdHelper mAdNativeHelper;

    public NativeAdPresenter(LifecycleProvider<FragmentEvent> rxManager) {
        super(rxManager);
    }

    @Override
    public void initData() {
        if (mAdNativeHelper == null) {
            mAdNativeHelper = new NativeAdHelper();
        }
    }

    public void initAd(Context context) {
        float width = DensityUtils.px2dip(context, ScreenUtil.getScreenWidth(context)) - 32;
        mAdNativeHelper.loadResultNative(viewModel.getActivity(), viewModel.getAdLayout(), StringDecryptor.decrypt(""), width, new NativeAdHelper.HasAdListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onResult(boolean hasAd) {
                if (viewModel != null) {
                    viewModel.setAdVisibility(hasAd);
                }
            }

            @Override
            public void onClose() {
                if (viewModel != null) {
                    viewModel.getAdLayout().setVisibility(View.GONE);
                    viewModel.setAdVisibility(false);
                }
            }
        });
    }
}
