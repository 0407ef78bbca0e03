package app.clean.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wanneng.clean.R;

import java.util.ArrayList;

/**
 * The launcher: one entry per screen of the app; tapping an entry opens its screen.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.ll_home_fun)
    public LinearLayout mFunLayout;

    public ArrayList<HomeFunInfo> mFunList = new ArrayList<>();

    @Override
    public int initLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        initFunList();
        for (int i = 0; i < mFunList.size(); i++) {
            HomeFunInfo info = mFunList.get(i);
            View item = LayoutInflater.from(this).inflate(R.layout.item_home_fun, mFunLayout, false);
            ((ImageView) item.findViewById(R.id.iv_fun_icon)).setImageResource(info.getIconId());
            ((TextView) item.findViewById(R.id.tv_fun_name)).setText(info.getFunNameId());
            ((TextView) item.findViewById(R.id.tv_fun_desc)).setText(info.getFunDescId());
            TextView next = item.findViewById(R.id.tv_fun_next);
            next.setText(info.getFunNextTextId());
            final int position = i;
            item.setOnClickListener(v -> info.getMenuEvent().click(position));
            next.setOnClickListener(v -> info.getMenuEvent().click(position));
            mFunLayout.addView(item);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * One entry per screen, in the order shown.
     */
    private void initFunList() {
        addFun(HomeFunType.NOXIOUS_SCAN, R.string.noxious_scan_name, R.string.noxious_scan_desc, FullScreenAdActivity.class);
    }

    private void addFun(int id, int funNameId, int funDescId, Intent intent) {
        mFunList.add(HomeFunInfo.buildHomeFunInfo(id, R.drawable.ic_home_fun, funNameId, funDescId, R.string.home_fun_next)
                .setMenuEvent(position -> startActivity(intent)));
    }

    private void addFun(int id, int funNameId, int funDescId, Class<?> screen) {
        addFun(id, funNameId, funDescId, new Intent(this, screen));
    }
}
