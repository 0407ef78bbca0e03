package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The compress result page's column: header, summary, selection bar, the grid and the save button.
 */
public class StickyHeaderLayout extends LinearLayout {

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has read the XML attributes, so it overrides any orientation set
        // in the layout.
        setOrientation(VERTICAL);
    }
}
