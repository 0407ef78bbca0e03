/*
 * Runs MainActivity under Robolectric and prints every visible, non-empty text in its window.
 * Given command-line words, main joins them into one entry name and runs the single test through
 * JUnit, exiting 0 on success or 1 after printing failure traces. The test then clicks each list
 * entry whose name string matches, starts the activity named by the intent that click started, and
 * prints that screen as well.
 */
package app.clean.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, and prints the texts the launcher's window shows; given
 * an entry's text, taps that entry and prints what the opened screen shows (bash build/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // A JUnit test takes no arguments, so the joined words travel through a system property;
        // no arguments give an empty entry, which prints only the first screen.
        System.setProperty("start.entry", String.join(" ", args));
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main);
        String entry = System.getProperty("start.entry", "");
        if (entry.isEmpty()) {
            return;
        }
        // The loop doesn't stop at the first match, so every entry with that name gets a click
        // with its own index.
        for (int i = 0; i < main.mFunList.size(); i++) {
            if (main.getString(main.mFunList.get(i).getFunNameId()).equals(entry)) {
                main.mFunList.get(i).getMenuEvent().click(i);
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalArgumentException("No launcher entry named " + entry);
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Twenty rounds give background work about 1 s of real time (20 × 50 ms) and 5 s of
        // main-looper time (20 × 250 ms) to post their results before printing.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        System.out.println("---- " + entry + " ----");
        print(activity);
    }

    private static void print(Activity activity) {
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order; a view that isn't VISIBLE is skipped along with all its
     * children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
