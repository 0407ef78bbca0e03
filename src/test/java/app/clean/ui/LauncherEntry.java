package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens a screen the way the program does: the launcher entry with the given name, then the
 * activity it started.
 */
public class LauncherEntry {
    public static <T extends Activity> ActivityController<T> open(int nameId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks every entry whose name id matches. If none matches, no activity is started and
        // the test fails at getComponent.
        for (int i = 0; i < main.mFunList.size(); i++) {
            if (main.mFunList.get(i).getFunNameId() == nameId) {
                main.mFunLayout.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The returned controller is already set up with the intent the launcher sent.
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
