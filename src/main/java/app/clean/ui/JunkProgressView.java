package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning progress shown while files are scanned.
 */
public class JunkProgressView extends ProgressBar {

    /**
     * This is the only constructor, so the view is made only from layouts.
     */
    public JunkProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
