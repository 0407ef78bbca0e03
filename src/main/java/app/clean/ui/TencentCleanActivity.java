package app.clean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.wanneng.clean.R;

import org.greenrobot.eventbus.EventBus;

import app.adhost.otp.splash.AdElementView;

@Route(path = "/clean/clean/tencent/clean")
public class TencentCleanActivity extends BaseCleanActivity {
    public static final String TAG = TencentCleanActivity.class.getSimpleName();
    @BindView(R.id.ad_full_img)
    public AdElementView mAdElementFullScreenImg;
    @BindView(R.id.layout_splash_ad)
    public FrameLayout mSplashLayoutAd;

    public TencentCleanFragment tencentCleanFragment;
    public ResultFragment newsResultFragment;
    public String from = "";
    public String cleanType = "";
    public boolean isCleanWx;

    @BindView(R.id.fl_clean_content)
    public View contentView;

    @Override
    public void initData() {
        from = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        cleanType = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(cleanType)) {
            cleanType = "";
        }
        Log.e(TAG, StringDecryptor.decrypt("") + cleanType);
        isCleanWx = cleanType.equals(StringDecryptor.decrypt(""));
        initResultFragment();
        showResultFragment("");
        showCleanFragment();
    }


    private void initResultFragment() {
        if (newsResultFragment == null) {
            newsResultFragment = ResultFragment.newInstance(isCleanWx ? R.string.clean_wx : R.string.clean_qq, R.drawable.wcdb_tabdm, false, false, false, isCleanWx);
            newsResultFragment.setActivityTypeCode(isCleanWx ? 1 : 2);
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.wcl_baddc;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (tencentCleanFragment != null) {
            tencentCleanFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showCleanFragment() {
        contentView.setVisibility(View.VISIBLE);
        if (tencentCleanFragment == null) {
            tencentCleanFragment = TencentCleanFragment.newInstance();
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(""), from);
        bundle.putString(StringDecryptor.decrypt(""), cleanType);
        tencentCleanFragment.setArguments(bundle);
        addFragment(R.id.fl_clean_content, null, tencentCleanFragment, CleanPage.TAG);
    }

    /**
     * 显示结果页面
     */
    public void showResultFragment(String resultText) {
        if (!TextUtils.isEmpty(resultText) && isCleanWx) {
            EventBus.getDefault().post(new ActionResult(1104));
            AppPreferences.getInstance(this).getCleanTimePreferences().saveWxCleanTime();
        }
        contentView.setVisibility(View.GONE);
        newsResultFragment.setResultText(resultText);
        addFragment(R.id.fl_clean_result, tencentCleanFragment, newsResultFragment, ResultFragment.TAG);
    }

    @Override
    public AdElementView getElementFullScreenImgAdView() {
        return mAdElementFullScreenImg;
    }

    @Override
    public FrameLayout getSplashAdView() {
        return mSplashLayoutAd;
    }

    @Override
    public void turnResult() {
        StatTracker.onTag(this, isCleanWx ? 106019 : 106021);
        contentBack();
        showResultFragment(mResultString);
    }

    private void contentBack() {
        if (tencentCleanFragment != null && contentView.getVisibility() == View.VISIBLE) {
            tencentCleanFragment.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (!backAd()) {
            if (tencentCleanFragment != null && contentView.getVisibility() == View.VISIBLE) {
                if (tencentCleanFragment.onBackPressed()) {
                    setCleanResult(0, false);
                    if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
                        newsResultFragment.showActionLayout();
                    } else {
                        finish();
                    }
                }
            } else {
                backButton(true);
            }
        }
    }

    @Override
    public void backButton(boolean isFinished) {
        if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
            newsResultFragment.showActionLayout();
            return;
        }
        StatTracker.onTag(this, isCleanWx ? 106025 : 106026);
        setCleanResult(tencentCleanFragment != null ? tencentCleanFragment.getCleanSize() : 0, isFinished);
        finish();
    }

    private void setCleanResult(long cleanSize, boolean isFinished) {
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), isFinished);
        intent.putExtra(StringDecryptor.decrypt(""), cleanSize);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void finish() {
        super.finish();
        CleanManager.getInstance().release(TAG);
    }
}
