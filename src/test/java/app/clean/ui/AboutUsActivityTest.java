/*
 * Robolectric tests of the about screen, opened through its launcher entry. They cover the version
 * text, the five taps that open the developer screen and their five-second window, and the terms
 * page with its header back button. They also cover the share chooser and the update tip toast.
 * Helpers open the screen, tap with a main-looper idle after each click, and read the class name
 * of the next started activity.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wanneng.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * Opens the screen through its launcher entry name and takes the activity from the returned
     * controller.
     */
    private AboutUsActivity openAbout() {
        return LauncherEntry.open(R.string.about_entry_name, AboutUsActivity.class).get();
    }

    // ButterKnife's click listener ignores clicks until the main looper has run once.
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts made
     * since the last read; null means nothing started.
     */
    private static String started(AboutUsActivity about) {
        Intent next = shadowOf(about).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void versionTextAndFiveTapsWithinFiveSecondsOpenTheDeveloperScreen() {
        AboutUsActivity about = openAbout();
        assertEquals("Version 1.0.0", about.aboutUsVersion.getText().toString());
        // Four taps stay under the count, so nothing may start before the fifth.
        for (int i = 0; i < 4; i++) {
            tap(about.aboutUsVersion);
        }
        assertNull(started(about));
        tap(about.aboutUsVersion);
        assertEquals(DeveloperActivity.class.getName(), started(about));

        // In the second round, four taps are followed by moving the first-tap time six seconds
        // back. The fifth tap then falls outside the five-second window and opens nothing.
        for (int i = 0; i < 4; i++) {
            tap(about.aboutUsVersion);
        }
        // countVersionClick() reads System.currentTimeMillis(), which Robolectric's clock does not move here
        about.clickFirstTime -= 6000;
        tap(about.aboutUsVersion);
        assertNull(started(about));

        // The header's left button acts as back and finishes the screen.
        about.findViewById(R.id.header_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void termsOfUseOpenTheWebPageWhoseHeaderBackClosesIt() {
        AboutUsActivity about = openAbout();
        tap(about.termOfUse);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, web).setup().get();
        // The web page hides its header's right button.
        assertEquals(View.GONE, page.findViewById(R.id.header_right).getVisibility());
        page.findViewById(R.id.header_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareOpensAChooserAndUpdateShowsTheTip() {
        AboutUsActivity about = openAbout();
        tap(about.personalShare);
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the text's key is a hidden string, "" as given
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra("").startsWith("Try this app: P"));
        // The update tap shows a toast, and its message view holds the update tip text.
        tap(about.personalUpdate);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(about.getString(R.string.hsc_update_tip), message.getText().toString());
    }
}
