/*
 * Robolectric tests of the settings screen's switches. They turn the floating memory window on and
 * off, check that a tap on it opens the launcher, and check that a saved setting shows it when the
 * screen opens. They also cover the overlay-permission path and the notification, auto-start and
 * fast-clean rows. setUp clears FloatWindowManager's static instance, view and params so tests
 * don't share a window. It also fixes memory at 370 available of 1000, so used memory reads 63%.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;

import com.wanneng.clean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CleanSettingsActivityTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The manager keeps its window in static fields, which would otherwise carry over between
        // tests.
        FloatWindowManager.sInstance = null;
        FloatWindowManager.mSmallFloatWindowView = null;
        FloatWindowManager.mSmallFloatWindowViewParams = null;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Used memory is 1000 - 370 = 630, which the float window shows as 63%.
        memory.totalMem = 1000;
        memory.availMem = 370;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /**
     * Clicks, then runs main-looper tasks that are due now.
     */
    static void click(android.view.View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void floatWindowShowsUsedMemoryOpensLauncherAndTurnsOff() {
        ShadowSettings.setCanDrawOverlays(true);
        CleanSettingsActivity activity = LauncherEntry.open(R.string.fun_settings, CleanSettingsActivity.class).get();
        // The window manager's shadow lists the views added to windows.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals("Float window: off", activity.floatviewEnable.getText().toString());

        click(activity.floatview);
        FloatMemoryView view = FloatWindowManager.mSmallFloatWindowView;
        assertTrue(windows.getViews().contains(view));
        assertEquals("Float window: on", activity.floatviewEnable.getText().toString());
        // Lets 1.1 seconds of main-looper time pass before the window's percent is read.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("63%", view.mBatteryScanView.getPercentText());

        // A second click removes the window, clears the static view and turns the label off.
        click(activity.floatview);
        assertNull(FloatWindowManager.mSmallFloatWindowView);
        assertFalse(windows.getViews().contains(view));
        assertEquals("Float window: off", activity.floatviewEnable.getText().toString());

        // a tap on the window opens the launcher and takes the window away
        click(activity.floatview);
        view = FloatWindowManager.mSmallFloatWindowView;
        // A down and an up at the same point 10 ms apart make a tap.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(windows.getViews().contains(view));
    }

    @Test
    public void savedFloatWindowShowsWhenSettingsOpens() {
        ShadowSettings.setCanDrawOverlays(true);
        // Stores the switch as on before the screen opens.
        ConfigUtils.putBoolean(app, CleanSettingsActivity.KEY_FLOAT_VIEW, true);
        LauncherEntry.open(R.string.fun_settings, CleanSettingsActivity.class);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Exactly one FloatMemoryView must be added.
        assertEquals(1, windows.getViews().stream().filter(v -> v instanceof FloatMemoryView).count());
    }

    @Test
    public void missingOverlayPermissionOpensItsPageThenTheGuide() {
        // Without overlay permission, the tap opens the system permission page, adds no window and
        // leaves the switch off.
        ShadowSettings.setCanDrawOverlays(false);
        CleanSettingsActivity activity = LauncherEntry.open(R.string.fun_settings, CleanSettingsActivity.class).get();
        click(activity.floatviewInDesk);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(FloatWindowManager.mSmallFloatWindowView);
        assertEquals("Float window on the desktop only: off", activity.floatviewInDeskEnable.getText().toString());

        // 500 ms later the guide screen starts and shows the float-window tip.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(activity).getNextStartedActivity();
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, guide).setup().get();
        assertEquals(activity.getString(R.string.permission_floatview), page.mTipView.getText().toString());
    }

    @Test
    public void notificationAndAutoStartOpenTheirPagesWithGuideAndFastCleanSwitches() {
        CleanSettingsActivity activity = LauncherEntry.open(R.string.fun_settings, CleanSettingsActivity.class).get();
        // Auto start opens the app details page and turns its label on; 500 ms later the guide
        // starts with the auto-start tip.
        click(activity.auto);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("Auto start: on", activity.autoEnable.getText().toString());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(activity.getString(R.string.permission_auto_alert_tip), guide.getStringExtra(PermissionActivity.EXTRA_TIP));

        // the notification page's action is a hidden string; the guide follows it
        click(activity.notification);
        // Drops the notification page's own intent, so the next read finds the guide.
        shadowOf(app).getNextStartedActivity();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        click(activity.fastClean);
        assertEquals("Fast clean: on", activity.fastClean.getText().toString());
        // Turning fast clean on shows 3 in tvNum.
        assertEquals("3", activity.tvNum.getText().toString());
        click(activity.fastClean);
        assertEquals("Fast clean: off", activity.fastClean.getText().toString());
    }
}
