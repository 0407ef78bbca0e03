package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

public class AudioManagerActivity_ViewBinding implements Unbinder {
    public AudioManagerActivity target;

    public View deleteView;
    public View ivSelectView;

    @UiThread
    public AudioManagerActivity_ViewBinding(AudioManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioManagerActivity_ViewBinding(final AudioManagerActivity target, View source) {
        this.target = target;

        target.audioManagerHeader = Utils.findRequiredViewAsType(source, R.id.audio_manager_header, StringDecryptor.decrypt(""), CompressHeaderView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, StringDecryptor.decrypt(""), RecyclerView.class);
        target.pbJunk = Utils.findRequiredViewAsType(source, R.id.pb_junk, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, StringDecryptor.decrypt(""));
        View view = Utils.findRequiredView(source, R.id.delete, StringDecryptor.decrypt(""));
        target.tvDelete = Utils.castView(view, R.id.delete, StringDecryptor.decrypt(""), TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select, StringDecryptor.decrypt(""));
        target.ivSelect = Utils.castView(view, R.id.iv_select, StringDecryptor.decrypt(""), ImageView.class);
        ivSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, StringDecryptor.decrypt(""), TextView.class);
        target.viewHeaderDivider = Utils.findRequiredView(source, R.id.view_header_divider, StringDecryptor.decrypt(""));
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, StringDecryptor.decrypt(""), RelativeLayout.class);
        target.levEmptyView = Utils.findRequiredViewAsType(source, R.id.lev_empty_view, StringDecryptor.decrypt(""), EmptyView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, StringDecryptor.decrypt(""), LinearLayout.class);
        target.mLoadingDescView = Utils.findRequiredViewAsType(source, R.id.tv_loading_desc, StringDecryptor.decrypt(""), TextView.class);
        target.mLoadingAnimView = Utils.findRequiredViewAsType(source, R.id.lav_loading, StringDecryptor.decrypt(""), LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
        this.target = null;

        target.audioManagerHeader = null;
        target.rvContent = null;
        target.pbJunk = null;
        target.viewDivider = null;
        target.tvDelete = null;
        target.ivSelect = null;
        target.tvSelectAll = null;
        target.viewHeaderDivider = null;
        target.rlBottom = null;
        target.levEmptyView = null;
        target.mLoadingLayout = null;
        target.mLoadingDescView = null;
        target.mLoadingAnimView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        ivSelectView.setOnClickListener(null);
        ivSelectView = null;
    }
}
