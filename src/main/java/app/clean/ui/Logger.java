/*
 * Writes an info-level message to the Android log under the given tag.
 */
package app.clean.ui;

import android.util.Log;

public class Logger {

    public static void LogI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
