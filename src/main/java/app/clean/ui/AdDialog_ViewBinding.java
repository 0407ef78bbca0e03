package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wanneng.clean.R;

public class AdDialog_ViewBinding implements Unbinder {
    public AdDialog target;

    public View baseLinearLayoutView;

    @UiThread
    public AdDialog_ViewBinding(AdDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdDialog_ViewBinding(final AdDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mBaseLinearLayout, StringDecryptor.decrypt(""));
        target.mBaseLinearLayout = Utils.castView(view, R.id.mBaseLinearLayout, StringDecryptor.decrypt(""), LinearLayout.class);
        baseLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBaseLinearLayout();
            }
        });
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close, StringDecryptor.decrypt(""), ImageView.class);
        target.mDialogLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDialogLinearLayout, StringDecryptor.decrypt(""), LinearLayout.class);
        target.mDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.mDialogTitleTextView, StringDecryptor.decrypt(""), TextView.class);
        target.mLayoutAdContent = Utils.findRequiredViewAsType(source, R.id.layout_ad_content, StringDecryptor.decrypt(""), LinearLayout.class);
        target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, StringDecryptor.decrypt(""), RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdDialog target = this.target;
        if (target == null)
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        this.target = null;

        target.mBaseLinearLayout = null;
        target.closeImageView = null;
        target.mDialogLinearLayout = null;
        target.mDialogTitleTextView = null;
        target.mLayoutAdContent = null;
        target.mLayoutAd = null;

        baseLinearLayoutView.setOnClickListener(null);
        baseLinearLayoutView = null;
    }
}
