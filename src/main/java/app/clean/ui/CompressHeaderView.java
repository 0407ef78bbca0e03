/*
 * Inflates the header layout into this LinearLayout and keeps its three parts; showHeader sets the
 * title and sends taps on both the back control and the title to one listener.
 */
package app.clean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wanneng.clean.R;

/**
 * Screen header: a back control and a title, both reporting to the given listener, and a right
 * part that screens may hide.
 */
public class CompressHeaderView extends LinearLayout {
    public View mLeftView;
    public TextView mTitleView;
    public View mRightView;

    public CompressHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true makes this view the parent, so the findViewById calls
        // below find the header's parts.
        LayoutInflater.from(context).inflate(R.layout.view_compress_header, this, true);
        mLeftView = findViewById(R.id.header_left);
        mTitleView = findViewById(R.id.header_title);
        mRightView = findViewById(R.id.header_right);
    }

    public void showHeader(String title, OnClickListener listener) {
        mTitleView.setText(title);
        mLeftView.setOnClickListener(listener);
        mTitleView.setOnClickListener(listener);
    }

    /**
     * Looks up the title string from its resource id, then shows the header with it.
     */
    public void showFileManager(int titleId, OnClickListener listener) {
        showHeader(getResources().getString(titleId), listener);
    }

    public void setRightVisibility(int visibility) {
        mRightView.setVisibility(visibility);
    }
}
