/*
 * Opens the CPU cooler and memory scan screens through their launcher entries under Robolectric
 * and checks the app names and figures they show. A shadow supplies per-process memory. setUp
 * clears the shared ManagerFactory singleton and sends RxJava io work to the calling thread.
 * Helpers fake installed launcher apps and battery temperature broadcasts. Each test installs
 * apps, opens a screen, takes its fragment from the content container and reads the names from the
 * rows of its apps layout.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Debug;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wanneng.clean.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoolerSpeedUpTest.ShadowProcessMemory.class)
public class CoolerSpeedUpTest {
    /** Robolectric has no process memory: process pid uses pid * 10 KB. */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        /**
         * Only pids[0] is read and a one-element array comes back, so this fits callers that ask
         * about one pid per call; pid 100 yields 1000 and pid 200 yields 2000.
         */
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            info.otherPss = pids[0] * 10;
            return new Debug.MemoryInfo[]{info};
        }
    }

    /**
     * The application Robolectric creates for the test run. Every fake install, broadcast and
     * ManagerFactory instance in this class is tied to it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Dropping the singleton makes each test build fresh managers, so observers and app lists
        // from an earlier test do not carry over.
        ManagerFactory.sInstance = null;
        // Trampoline runs io-scheduled work at once on the subscribing thread, so results are in
        // place when the main looper idles. tearDown's reset undoes this for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // 365 tenths of a degree, which the cooler shows as 36.5°C.
        setTemperature(365);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void setTemperature(int tenths) {
        // A sticky broadcast stays held after sending, so a screen that registers later still gets
        // the latest temperature right away.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths));
        // Idling delivers the broadcast to receivers that are already registered before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void installApp(String name, int flags) {
        // Registers the app both as an installed package and as a launcher activity that share one
        // ApplicationInfo. The label is the given name, the package is "pkg." plus the name, and
        // flags can mark it as a system app.
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = "pkg." + name;
        resolveInfo.activityInfo.name = "pkg." + name + ".Main";
        resolveInfo.activityInfo.applicationInfo = new ApplicationInfo();
        resolveInfo.activityInfo.applicationInfo.packageName = "pkg." + name;
        resolveInfo.activityInfo.applicationInfo.nonLocalizedLabel = name;
        resolveInfo.activityInfo.applicationInfo.flags = flags;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "pkg." + name;
        packageInfo.applicationInfo = resolveInfo.activityInfo.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        // Each call appends another resolve info for the same MAIN/LAUNCHER intent, so the fake
        // launcher apps build up in installation order.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }

    /** Opens the launcher entry with this name and returns the started screen. */
    private <T extends AppCompatActivity> ActivityController<T> open(int funNameId, Class<T> screen) {
        // A fresh MainActivity is made and its matching entry clicked. Idling lets work posted
        // during the new screen's setup finish before the caller looks at it.
        ActivityController<T> controller = LauncherEntry.open(funNameId, screen);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @SuppressWarnings("unchecked")
    private static <F> F page(ActivityController<? extends AppCompatActivity> screen) {
        // Both screens place their fragment in android.R.id.content. The unchecked cast returns
        // whatever fragment type the caller assigns to, and a wrong type fails with
        // ClassCastException at that assignment.
        return (F) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static List<String> names(LinearLayout apps) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < apps.getChildCount(); i++) {
            // Every child row must contain a tv_app_name TextView, or this throws.
            names.add(((TextView) apps.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void coolerShowsTemperatureAndInstalledAppsWhenNoneRunsAndStopsWhenDestroyed() {
        installApp("Maps", 0);
        installApp("Notes", 0);
        // The one FLAG_SYSTEM app, which the expected list below leaves out.
        installApp("Settings", ApplicationInfo.FLAG_SYSTEM);
        installApp("Radio", 0);
        // No running processes are set, so the cooler lists the installed non-system apps: Maps,
        // Notes and Radio.
        ActivityController<CpuCoolerActivity> controller = open(R.string.cooler_fun_name, CpuCoolerActivity.class);
        CpuCoolerFragment page = page(controller);
        assertEquals("36.5°C", page.mTemperatureView.getText().toString());
        assertEquals(Arrays.asList("Maps", "Notes", "Radio"), names(page.mAppsLayout));
        // A new reading of 410 tenths while the screen is open must show as 41.0°C, which proves
        // the fragment still observes the battery.
        setTemperature(410);
        assertEquals("41.0°C", page.mTemperatureView.getText().toString());

        // Destroying the screen must empty the observer lists of all three managers.
        controller.destroy();
        ManagerFactory managers = ManagerFactory.getInstance(app);
        assertTrue(managers.batteryManager.observers.isEmpty() && managers.processManager.observers.isEmpty() && managers.appManager.observers.isEmpty());
        // A broadcast sent after destroy has no assertion and passes as long as nothing throws.
        setTemperature(300);
    }

    @Test
    public void runningAppsAreListedWithTheirMemoryTotal() {
        installApp("Maps", 0);
        installApp("Notes", 0);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : new String[]{"Maps", "Notes"}) {
            // The pid grows with the list size: 100 for Maps and 200 for Notes.
            processes.add(new ActivityManager.RunningAppProcessInfo("pkg." + name, 100 + processes.size() * 100, new String[]{"pkg." + name}));
        }
        // With running processes present, both screens list these instead of the installed apps.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
        MemoryScanFragment page = page(open(R.string.memory_fun_name, MemoryScanActivity.class));
        assertEquals(Arrays.asList("Maps", "Notes"), names(page.mAppsLayout));
        // The shadow gives 1000 and 2000 for the two pids, and the screen shows their total as
        // "3.07 MB in use".
        assertEquals("3.07 MB in use", page.mTotalSizeView.getText().toString());
        // The cooler reads the same running-process list, so it shows the same two names.
        CpuCoolerFragment cooler = page(open(R.string.cooler_fun_name, CpuCoolerActivity.class));
        assertEquals(Arrays.asList("Maps", "Notes"), names(cooler.mAppsLayout));
    }

    @Test
    public void longerInstalledListIsCutAtRandomToAtLeastFiveOfItsFirstApps() {
        // Eight installed apps, more than the five to seven a screen shows.
        List<String> installed = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H");
        for (String name : installed) {
            installApp(name, 0);
        }
        CpuCoolerFragment cooler = page(open(R.string.cooler_fun_name, CpuCoolerActivity.class));
        MemoryScanFragment memory = page(open(R.string.memory_fun_name, MemoryScanActivity.class));
        for (List<String> shown : Arrays.asList(names(cooler.mAppsLayout), names(memory.mAppsLayout))) {
            // The list is trimmed at random, so only bounds are checked: five to seven names, no
            // duplicates, all among the first seven installed.
            assertTrue(shown.size() >= 5 && shown.size() <= 7);
            assertEquals(shown.size(), new HashSet<>(shown).size());
            assertTrue(installed.subList(0, 7).containsAll(shown));
        }
    }
}
