/*
 * Robolectric tests of three pieces. AutoCleanPresenter's speed result must yield 13 distinct
 * values, 3 and 15 among them, over 2000 draws. The first random-window dialog must show once over
 * MainActivity and close from its close image. NumberAnimator, counting from 1 to 100 over 3000
 * ms, must show 100 after 3.1 seconds of main-looper time and report its start, target and end
 * values.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AutoCleanTest {

    @Test
    public void speedResultRunsFromThreeToFifteen() {
        // Built with a null argument, since only the number draw is used.
        AutoCleanPresenter presenter = new AutoCleanPresenter(null);
        Set<Integer> seen = new HashSet<>();
        // Many draws, so every value the method can return turns up in the set.
        for (int i = 0; i < 2000; i++) {
            seen.add(presenter.getSpeedResultNum());
        }
        assertEquals(13, seen.size());
        assertTrue(seen.contains(3) && seen.contains(15));
    }

    @Test
    public void dialogShowsOnceOverTheCurrentScreenAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogHelper.showFirstRandomWindowDialog();
        // Runs pending main-looper work before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertSame(main, dialog.getActivity());
        assertTrue(dialog.isShowing());
        dialog.closeImageView.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void numberAnimatorEndsOnItsTargetAndReports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second argument is null; the test reads only the view's text and the listener calls.
        NumberAnimator animator = new NumberAnimator(main, null);
        float[] reported = new float[3];
        animator.startAnim(1, 100, 3000, new NumberAnimator.EndListener() {
            @Override
            public void onAnimStart(float from, float to) {
                reported[0] = from;
                reported[1] = to;
            }

            @Override
            public void onEndFinish(float end) {
                reported[2] = end;
            }
        });
        // Advances 100 ms past the 3000 ms duration, so the count must have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("100", animator.getText().toString());
        assertEquals(1f, reported[0], 0);
        assertEquals(100f, reported[1], 0);
        assertEquals(100f, reported[2], 0);
    }
}
