/*
 * Builds the launcher from a table of entries and hosts an interstitial ad fragment. initView
 * first calls initFunList to fill mFunList, then inflates one row per entry into mFunLayout in
 * list order. Each row's tap runs the entry's menu event, which starts that entry's intent.
 * initData adds the ad fragment, and onResume and onPause then mark it selected and unselected.
 * mAdFragment is set only in initData, so initData must have run before the first onResume.
 */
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

import app.ads.splash.ui.AdSplashPage;
import app.ads.splash.ui.SplashFragment;

/**
 * The launcher: one entry per screen of the app; tapping an entry opens its screen.
 */
public class MainActivity extends BaseActivity {

    /**
     * The column that every entry row is appended to, in the order of mFunList.
     */
    @BindView(R.id.ll_home_fun)
    public LinearLayout mFunLayout;

    /**
     * Filled once by initFunList; an entry's index here is the position handed to its click event.
     */
    public ArrayList<HomeFunInfo> mFunList = new ArrayList<>();

    /**
     * Set in initData and told about every resume and pause of this screen.
     */
    public InterstitialAdFragment mAdFragment;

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
        // Walks the entries in list order, so the screen order is the order of the addFun calls.
        for (int i = 0; i < mFunList.size(); i++) {
            HomeFunInfo info = mFunList.get(i);
            // Inflating with the parent but without attaching gives the row the column's layout
            // params; addView below then attaches it.
            View item = LayoutInflater.from(this).inflate(R.layout.item_home_fun, mFunLayout, false);
            ((ImageView) item.findViewById(R.id.iv_fun_icon)).setImageResource(info.getIconId());
            ((TextView) item.findViewById(R.id.tv_fun_name)).setText(info.getFunNameId());
            ((TextView) item.findViewById(R.id.tv_fun_desc)).setText(info.getFunDescId());
            TextView next = item.findViewById(R.id.tv_fun_next);
            next.setText(info.getFunNextTextId());
            // A final copy of the index, because the click lambdas cannot capture the changing
            // loop variable.
            final int position = i;
            // The whole row and its next button run the same event, so either one opens the
            // entry's screen.
            item.setOnClickListener(v -> info.getMenuEvent().click(position));
            next.setOnClickListener(v -> info.getMenuEvent().click(position));
            mFunLayout.addView(item);
        }
    }

    @Override
    public void initData() {
        mAdFragment = InterstitialAdFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_ad_tab, mAdFragment, InterstitialAdFragment.TAG).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with fragmentUnSelect in onPause, so the ad fragment knows whether this screen is
        // in front.
        mAdFragment.fragmentSelect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdFragment.fragmentUnSelect();
    }

    /**
     * One entry per screen, in the order shown.
     */
    private void initFunList() {
        // The first argument is the entry's fun type; -1 marks the entries that have no type.
        addFun(HomeFunType.DEEP, R.string.auto_clean, R.string.auto_clean_desc, AutoCleanActivity.class);
        addFun(-1, R.string.about_entry_name, R.string.about_entry_desc, AboutUsActivity.class);
        addFun(-1, R.string.web_entry_name, R.string.web_entry_desc, WebPageActivity.class);
        addFun(HomeFunType.WX, R.string.clean_wx, R.string.clean_wx_desc, TencentCleanActivity.class);
        // The QQ entry reuses the WeChat cleaning screen, told apart by an extra that carries
        // HomeFunType.QQ as a string.
        addFun(HomeFunType.QQ, R.string.clean_qq, R.string.clean_qq_desc, new Intent(this, TencentCleanActivity.class).putExtra(StringDecryptor.decrypt(""), String.valueOf(HomeFunType.QQ)));
        addFun(HomeFunType.FILE, R.string.fun_audio_name, R.string.fun_audio_desc, AudioManagerActivity.class);
        // The same audio screen scans a different file kind when EXTRA_FILE_TYPE names one: big
        // files here, short videos on the next line.
        addFun(HomeFunType.FILE, R.string.fun_big_file_name, R.string.fun_big_file_desc, new Intent(this, AudioManagerActivity.class).putExtra(AudioManagerActivity.EXTRA_FILE_TYPE, FileTypes.TYPE_PHONE_BIG_FILE));
        addFun(HomeFunType.VIDEO, R.string.fun_short_video_name, R.string.fun_short_video_desc, new Intent(this, AudioManagerActivity.class).putExtra(AudioManagerActivity.EXTRA_FILE_TYPE, FileTypes.TYPE_PHONE_VIDEO_FILE));
        addFun(HomeFunType.CPU, R.string.cooler_fun_name, R.string.cooler_fun_desc, CpuCoolerActivity.class);
        addFun(HomeFunType.SPEED, R.string.memory_fun_name, R.string.memory_fun_desc, MemoryScanActivity.class);
        addFun(HomeFunType.FILE, R.string.cp_fun_name, R.string.cp_fun_desc, ImageCompressActivity.class);
        addFun(HomeFunType.BATTERY, R.string.fun_battery, R.string.fun_battery_desc, BatteryActivity.class);
        addFun(HomeFunType.PROTECT, R.string.fun_settings, R.string.fun_settings_desc, CleanSettingsActivity.class);
        addFun(HomeFunType.NOXIOUS_SCAN, R.string.noxious_scan_name, R.string.noxious_scan_desc, FullScreenAdActivity.class);
        // Six scene entries open the splash page, each with its own result key from 0 to 5.
        addFun(HomeFunType.SPEED, R.string.scene_name_0, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 0));
        addFun(HomeFunType.DEEP, R.string.scene_name_1, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 1));
        addFun(HomeFunType.BATTERY, R.string.scene_name_2, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 2));
        addFun(HomeFunType.NET, R.string.scene_name_3, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 3));
        addFun(HomeFunType.RESIDUAL, R.string.scene_name_4, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 4));
        addFun(HomeFunType.FILE, R.string.scene_name_5, R.string.scene_desc, new Intent(this, AdSplashPage.class).putExtra(SplashFragment.resultKey, 5));
    }

    /**
     * Every entry shares the same icon and next-button text. The intent is built once and started
     * again on each tap, and the click position is ignored.
     */
    private void addFun(int id, int funNameId, int funDescId, Intent intent) {
        mFunList.add(HomeFunInfo.buildHomeFunInfo(id, R.drawable.ic_home_fun, funNameId, funDescId, R.string.home_fun_next)
                .setMenuEvent(position -> startActivity(intent)));
    }

    /**
     * Wraps a screen class in an explicit intent and forwards to the intent overload.
     */
    private void addFun(int id, int funNameId, int funDescId, Class<?> screen) {
        addFun(id, funNameId, funDescId, new Intent(this, screen));
    }
}
