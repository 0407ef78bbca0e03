package app.clean.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wanneng.clean.R;

/**
 * Permission guide shown over a settings page: tells what to turn on there (the text it is given,
 * else a general tip); a tap closes it.
 */
public class PermissionActivity extends BaseActivity {
    //  the key its callers put the tip under
    public static final String EXTRA_TIP = StringDecryptor.decrypt("");

    @BindView(R.id.tv_permission_tip)
    public TextView mTipView;

    @Override
    public int initLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        String tip = getIntent().getStringExtra(EXTRA_TIP);
        // With no tip passed, the layout's own text stays, which is the general tip.
        if (tip != null) {
            mTipView.setText(tip);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * The tap target is the whole root, so a tap anywhere closes the guide.
     */
    @OnClick(R.id.ll_permission_root)
    public void onViewClicked() {
        finish();
    }
}
