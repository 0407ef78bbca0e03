/*
 * Runs the harmful-app scan screen from its launcher entry with the choreographer paused, so
 * animations move only when the test advances the clock. Eight fake packages are installed so the
 * scan has apps to count. The test then checks the scan phase halfway through, the switch to the
 * kill phase after the full scan duration, and the result text after the kill duration.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import com.wanneng.clean.R;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {

    @Test
    public void virusScanRunsScanThenKillThenShowsResult() {
        // While the choreographer is paused, frames run only when advance() moves the clock.
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 8; i++) {
            PackageInfo other = new PackageInfo();
            other.packageName = "com.example.app" + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        }
        FullScreenAdActivity host = LauncherEntry.open(R.string.noxious_scan_name, FullScreenAdActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        ScanFragment scan = (ScanFragment) host.getSupportFragmentManager().findFragmentByTag(ScanFragment.TAG);
        // The fragment's own app count, which covers the fake packages, is the expected value for
        // the progress, the counter and the result text.
        int apps = scan.mApps.size();

        advance(ScanFragment.SCAN_DURATION / 2);
        assertEquals(View.VISIBLE, scan.mScanLayout.getVisibility());
        assertEquals(View.GONE, scan.mKillLayout.getVisibility());
        int half = scan.mProgressBar.getProgress();
        // Halfway through, progress must lie strictly between 0 and the app count.
        assertTrue(half > 0 && half < apps);
        assertTrue(scan.mProgressBarDesc.getText().length() > 0);

        // The extra 100 ms covers rounding to 16 ms frames so the scan animation finishes.
        advance(ScanFragment.SCAN_DURATION / 2 + 100);
        assertEquals(String.valueOf(apps), scan.mScanRiseNumber.getText().toString());
        assertEquals(View.GONE, scan.mScanLayout.getVisibility());
        assertEquals(View.VISIBLE, scan.mKillLayout.getVisibility());
        assertEquals(View.VISIBLE, host.mContentView.getVisibility());

        // After the kill duration, the kill counter reads 100 and the host swaps its content view
        // for the result text.
        advance(ScanFragment.KILL_DURATION + 100);
        assertEquals("100", scan.mKillRiseNumber.getText().toString());
        assertEquals(View.GONE, host.mContentView.getVisibility());
        TextView result = host.findViewById(R.id.tv_only_anim_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(host.getString(R.string.noxious_result, apps), result.getText().toString());
    }

    /** Moves the clock frame by frame so the animations advance as on a device. */
    private static void advance(long ms) {
        // Runs 16 ms steps and rounds a partial frame up: 100 ms runs t = 0, 16, …, 96, which is 7
        // steps or 112 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
