package app.clean.ui;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.wanneng.clean.R;

public class WebPageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.header_red_packet)
    public CompressHeaderView headerRedPacket;

    @Override
    public void initView() {
        headerRedPacket.showHeader(StringDecryptor.decrypt(""), this);
        headerRedPacket.setRightVisibility(View.GONE);
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.loadUrl(StringDecryptor.decrypt(""));
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayoutId() {
        return R.layout.wcl_badcq;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
            case R.id.header_title:
                finish();
                break;
            default:
                break;
        }
    }
}
