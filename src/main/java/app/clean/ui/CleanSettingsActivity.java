/*
 * Settings screen. Its state lives in ConfigUtils booleans under the four KEY_ constants, plus the
 * system notification switch. onResume re-applies the float window and redraws every row, so
 * changes made on system pages show up on return; each click also ends with updateState.
 * updateState counts how many of the five rows are on and shows that number.
 */
package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.wanneng.clean.R;

/**
 * Settings: the float window (everywhere or on the desktop only), notifications, auto start and
 * fast clean. Each row shows its state; a tap switches it or opens the system page for it.
 */
public class CleanSettingsActivity extends BaseActivity {
    public static final String KEY_FLOAT_VIEW = "float_view_enable";
    public static final String KEY_FLOAT_VIEW_IN_DESK = "float_view_in_desk_enable";
    public static final String KEY_AUTO_START = "auto_start_set";
    public static final String KEY_FAST_CLEAN = "fast_clean_enable";

    public CompressHeaderView header;
    public TextView tvDesc;
    public TextView tvContent;
    public TextView tvNum;
    public TextView floatviewEnable;
    public ImageView floatviewEnableTip;
    public LinearLayout floatview;
    public TextView floatviewInDeskEnable;
    public ImageView floatviewInDeskEnableTip;
    public LinearLayout floatviewInDesk;
    public TextView notificationEnable;
    public ImageView notificationEnableTip;
    public LinearLayout notification;
    public TextView autoEnable;
    public ImageView autoEnableTip;
    public LinearLayout auto;
    public TextView fastClean;

    @Override
    public int initLayoutId() {
        return R.layout.activity_clean_settings;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The back control finishes the screen; the right-hand control is hidden.
        header.showHeader(getString(R.string.settings_title), v -> finish());
        header.setRightVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so a setting already on gets its window once the overlay
        // permission has been granted elsewhere.
        showFloatWindow();
        updateState();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.floatview) {
            switchFloatView(KEY_FLOAT_VIEW);
        } else if (id == R.id.floatview_in_desk) {
            switchFloatView(KEY_FLOAT_VIEW_IN_DESK);
        } else if (id == R.id.notification) {
            PermissionUtils.toSetNotificationPermission(this, true);
        } else if (id == com.kwad.sdk.R.id.auto) {
            // The row is marked on as soon as the system page opens, whatever is chosen there.
            ConfigUtils.putBoolean(this, KEY_AUTO_START, true);
            PermissionUtils.startAutoStartActivity(this, true);
        } else if (id == R.id.fast_clean) {
            // Fast clean is a plain stored toggle with no permission behind it.
            ConfigUtils.putBoolean(this, KEY_FAST_CLEAN, !ConfigUtils.getBoolean(this, KEY_FAST_CLEAN, false));
        }
        // Runs after every branch, including taps that only opened a system page.
        updateState();
    }

    /**
     * Turns a float window setting off, or on once the overlay permission is there (else asks for it).
     */
    public void switchFloatView(String key) {
        // The new value is the opposite of the stored one; a setting never stored counts as off.
        boolean enable = !ConfigUtils.getBoolean(this, key, false);
        // Turning a setting on without overlay permission only opens the permission page and saves
        // nothing. Turning one off never checks the permission.
        if (enable && !PermissionUtils.checkFloatPermission(this)) {
            PermissionUtils.startFloatPermissonActivity(this);
            return;
        }
        ConfigUtils.putBoolean(this, key, enable);
        // Re-evaluates both settings, so turning one off keeps the window while the other is still
        // on.
        showFloatWindow();
    }

    /**
     * The small float window is shown while either float window setting is on.
     */
    public void showFloatWindow() {
        boolean on = ConfigUtils.getBoolean(this, KEY_FLOAT_VIEW, false)
                || ConfigUtils.getBoolean(this, KEY_FLOAT_VIEW_IN_DESK, false);
        // The permission is checked again here, as it can be withdrawn in system settings while a
        // setting stays on.
        if (on && PermissionUtils.checkFloatPermission(this)) {
            FloatWindowManager.createSmallFloatWindow(this);
        } else {
            FloatWindowManager.removeFloatWindow(this);
        }
    }

    public void updateState() {
        int count = 0;
        count += showRow(floatviewEnable, floatviewEnableTip, R.string.settings_floatview, ConfigUtils.getBoolean(this, KEY_FLOAT_VIEW, false));
        count += showRow(floatviewInDeskEnable, floatviewInDeskEnableTip, R.string.settings_floatview_in_desk, ConfigUtils.getBoolean(this, KEY_FLOAT_VIEW_IN_DESK, false));
        // This row reflects the system setting, not a stored key; tapping it only opens the system
        // page.
        count += showRow(notificationEnable, notificationEnableTip, R.string.settings_notification, NotificationManagerCompat.from(this).areNotificationsEnabled());
        count += showRow(autoEnable, autoEnableTip, R.string.settings_auto, ConfigUtils.getBoolean(this, KEY_AUTO_START, false));
        // Fast clean has no tip icon, hence the null.
        count += showRow(fastClean, null, R.string.settings_fast_clean, ConfigUtils.getBoolean(this, KEY_FAST_CLEAN, false));
        // For example, float window on, notifications on and the rest off gives 2.
        tvNum.setText(String.valueOf(count));
    }

    public int showRow(TextView text, ImageView tip, int nameId, boolean on) {
        // The row's string takes the on/off word as its format argument.
        text.setText(getString(nameId, getString(on ? R.string.settings_on : R.string.settings_off)));
        if (tip != null) {
            tip.setImageResource(on ? R.drawable.tip_on : R.drawable.tip_off);
        }
        return on ? 1 : 0;
    }
}
