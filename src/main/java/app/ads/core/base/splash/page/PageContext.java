package app.ads.core.base.splash.page;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A page's arguments, and the step that ends it.
 */
public class PageContext {
    public final Map<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getArgument(String key, T defaultValue) {
        // A key stored with a null value returns null, not the default. The cast is unchecked, so
        // a wrong T fails only where the caller uses the result.
        return arguments.containsKey(key) ? (T) arguments.get(key) : defaultValue;
    }

    /**
     * The page is done: its host closes.
     */
    public void proceed(Activity activity) {
        // Closing the host is the page's only way to end.
        activity.finish();
    }
}
