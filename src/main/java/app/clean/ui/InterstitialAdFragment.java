package app.clean.ui;

import android.os.Bundle;

import com.wanneng.clean.R;

import h.p.a.a.b.b.f_2;

import org.jetbrains.annotations.NotNull;

public class InterstitialAdFragment extends BaseFragment {

    public static final String TAG = InterstitialAdFragment.class.getSimpleName();


    public boolean mIsShowAd = false;
    public boolean mIsAdLoading = false;
    public boolean mIsAdLoaded = false;

    public boolean mIsSelect = false;


    @Override
    public Presenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }

    @NotNull
    private String getVideoUnitId() {
        if (!ChannelUtil.isAudit()) {
            return StringDecryptor.decrypt("");
        }
        if (ChannelUtil.isChannel(getActivity(), ChannelUtil.CHANNEL_OPPO, ChannelUtil.CHANNEL_TOUTIAO)) {
            return StringDecryptor.decrypt("");
        }
        return "";
    }

    private void loadInterstitialAd() {
        if (!ChannelUtil.isHuaweiAndAudit()) {
            return;
        }
        if (!mIsAdLoading && !mIsAdLoaded) {
            mIsAdLoading = true;
            AdLoader.loadInterstitialAd(getActivity(), StringDecryptor.decrypt(""), false, new AdLoader.InterstitialAdcompactListener() {
                @Override
                public void onError() {
                    mIsAdLoading = false;
                }

                @Override
                public void onShow() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mIsAdLoaded = true;
                        mIsAdLoading = false;
                        if (mIsSelect) {
                            AdLoader.showInterstitialAd(getActivity(), StringDecryptor.decrypt(""));
                        }
                    }
                }

                @Override
                public void onShowEnd() {
                    mIsAdLoaded = false;
                }
            });
        }
    }

    public static InterstitialAdFragment newInstance() {
        Bundle args = new Bundle();
        InterstitialAdFragment fragment = new InterstitialAdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void fragmentSelect() {
        mIsSelect = true;
        loadInterstitialAd();
    }

    public void fragmentUnSelect() {
        mIsSelect = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,
                f_2.a.a(StringDecryptor.decrypt(""), getVideoUnitId(),
                        (ConfigUtils.isAllEnable() || !ChannelUtil.isHuaweiAndAudit()) ? "" : StringDecryptor.decrypt("")))
                .commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.wcl_badfm;
    }
}
