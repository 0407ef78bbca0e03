package app.clean.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wanneng.clean.R;

/**
 * 关于我们
 */
@Route(path = "/clean/about/us")
public class AboutUsActivity extends BaseActivity implements ActivityProvider, View.OnClickListener {

    @BindView(R.id.about_us_header)
    public CompressHeaderView aboutUsHeader;
    @BindView(R.id.about_us_version)
    public TextView aboutUsVersion;
    @BindView(R.id.term_of_use)
    public TextView termOfUse;
    @BindView(R.id.privacy_policy)
    public TextView privacyPolicy;
    @BindView(R.id.personal_privacy_policy)
    public LinearLayout personalPrivacyPolicy;
    @BindView(R.id.personal_share)
    public LinearLayout personalShare;
    @BindView(R.id.personal_update)
    public LinearLayout personalUpdate;

    @BindView(R.id.personal_term_of_use)
    public LinearLayout personalTermOfUse;
    @BindView(R.id.iv_term_of_use)
    public ImageView ivTermOfUse;
    @BindView(R.id.iv_privacy_policy)
    public ImageView ivPrivacyPolicy;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_update)
    public ImageView ivUpdate;
    @BindView(butterknife.R.id.icon)
    public ImageView icon;

    public int clickAboutUsVersionCount = 0;
    public long clickFirstTime;

    private void countVersionClick() {
        long clickTime = System.currentTimeMillis();

        // 5秒内没有点满5次就清空计数
        clickAboutUsVersionCount++;
        if (clickAboutUsVersionCount == 1) {
            clickFirstTime = System.currentTimeMillis();
        }
        if (clickTime - clickFirstTime > 5 * 1000) {
            // 时间大于5秒
            clickAboutUsVersionCount = 0;
        }
        if (clickAboutUsVersionCount >= 5) {
            clickAboutUsVersionCount = 0;
            Intent intent = new Intent(this, DeveloperActivity.class);
            startActivity(intent);
        }
    }

    private void privacy() {
        try {
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(""), getResources().getString(R.string.privacy_policy_html));
            intent.putExtra(StringDecryptor.decrypt(""), getString(R.string.personal_privacy_policy));
            intent.setClass(AboutUsActivity.this, WebPageActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void share() {
        try {
            Intent share = new Intent();
            share.setAction(StringDecryptor.decrypt(""));
            share.setType(StringDecryptor.decrypt(""));
            share.putExtra(StringDecryptor.decrypt(""), getString(R.string.personal_share));
            String appName = getString(com.qq.e.R.string.app_name);
            share.putExtra(StringDecryptor.decrypt(""), getString(R.string.personal_share_content) + appName + " " + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + "YOUR_APP_ID");
            startActivity(Intent.createChooser(share, getString(R.string.personal_share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void update() {
        ToastUtils.showShort(R.string.hsc_update_tip);
    }

    private void openTermsOfUse() {
        try {
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(""), getResources().getString(R.string.term_of_use_html));
            intent.putExtra(StringDecryptor.decrypt(""), getString(R.string.personal_term_of_use));
            intent.setClass(AboutUsActivity.this, WebPageActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        setStatusBar(R.color.common_white);
        aboutUsHeader.showFileManager(R.string.about_us, this);
        aboutUsVersion.setText(aboutUsVersion.getText() + AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R.id.personal_share, R.id.personal_term_of_use, R.id.term_of_use, R.id.personal_update, R.id.privacy_policy, R.id.personal_privacy_policy, R.id.about_us_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_us_version:
                countVersionClick();
                break;
            case R.id.term_of_use:
            case R.id.personal_term_of_use:
                openTermsOfUse();
                break;
            case R.id.privacy_policy:
            case R.id.personal_privacy_policy:
                privacy();
                break;
            case R.id.personal_share:
                share();
                break;
            case R.id.personal_update:
                update();
                break;
            default:
        }
    }
}
