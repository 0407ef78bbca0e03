/*
 * Builds an explicit intent that opens MainActivity, the launcher screen, from any context.
 */
package app.clean.ui;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static Intent getMainPageIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }
}
