/*
 * One method that gives its implementer's Activity to callers.
 */
package app.clean.ui;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
