package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shown in place of a list that has nothing (left) in it.
 */
public class EmptyView extends TextView {

    /**
     * A plain TextView; its text and look come from the layout.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
