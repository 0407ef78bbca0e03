/*
 * Gives RecyclerView items equal right, top and bottom spacing, with no left spacing on every
 * third item starting at position 0.
 */
package app.clean.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 设置当前recycleview item的间距
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    public GridSpacingDecoration(Context context, int margin) {
        // Takes dp and stores pixels.
        this.margin = DensityUtils.dip2px(context, margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        outRect.right = margin; // item的右间距
        outRect.top = margin; // item的顶间距
        outRect.bottom = margin;
        // Positions 0, 3, 6 start a row in a three-column grid; position 4 gets left spacing.
        if (position % 3 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = margin;
        }
    }
}
