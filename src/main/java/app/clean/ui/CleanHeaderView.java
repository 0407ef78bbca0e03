package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The header of the clean pages: the same back control and title as CompressHeaderView.
 */
public class CleanHeaderView extends CompressHeaderView {

    /**
     * Has only the attribute constructor, so it is created from a layout.
     */
    public CleanHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
