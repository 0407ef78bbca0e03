/*
 * A plain ImageView subclass with no added behaviour, usable from layout XML through its
 * two-argument constructor.
 */
package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture being saved.
 */
public class ContentImageView extends ImageView {

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
