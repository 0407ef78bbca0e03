/*
 * A Dialog in the CustomDialog style that shows the dialog_ad layout. Callers fill its ad area
 * through the AdDialogView methods: they add or remove views in the ad content layout, show or
 * hide the whole ad block, and set the title text. Both the outer layout handler and the close
 * control end in closeDialog, which dismisses the dialog.
 */
package app.clean.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wanneng.clean.R;

/**
 * The window shown over the current screen with a title and an ad place; tapping it or its close
 * control closes it.
 */
public class AdDialog extends Dialog implements AdDialogView {
    public Activity mActivity;
    public LinearLayout mBaseLinearLayout;
    public ImageView closeImageView;
    public LinearLayout mDialogLinearLayout;
    public TextView mDialogTitleTextView;
    public LinearLayout mLayoutAdContent;
    public RelativeLayout mLayoutAd;

    public AdDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        // Kept for getActivity. The Dialog's own context is a theme wrapper built from the style,
        // not necessarily this Activity.
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        // Binding must come after setContentView, because it looks views up in the content just
        // set; the next line then reads closeImageView.
        ButterKnife.bind(this);
        closeImageView.setOnClickListener(view -> closeDialog());
    }

    /**
     * Gives the same result as the close control: the dialog is dismissed.
     */
    public void onClickBaseLinearLayout() {
        closeDialog();
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public void removeView(View view) {
        mLayoutAdContent.removeView(view);
    }

    @Override
    public void addView(View view) {
        mLayoutAdContent.addView(view);
    }

    @Override
    public void setAdVisibility(boolean show) {
        // GONE rather than INVISIBLE, so a hidden ad area takes up no space in the layout.
        mLayoutAd.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewGroup getAdContentLayout() {
        return mLayoutAdContent;
    }

    @Override
    public ViewGroup getAdLayout() {
        return mLayoutAd;
    }

    @Override
    public void setDialogTitleTextViewValue(String value) {
        mDialogTitleTextView.setText(value);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }
}
