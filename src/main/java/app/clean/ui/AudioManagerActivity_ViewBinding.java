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

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

import g.c.c;
import g.c.g_2;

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

        target.audioManagerHeader = g_2.c(source, R.id.audio_manager_header, StringDecryptor.decrypt(""), CompressHeaderView.class);
        target.rvContent = g_2.c(source, R.id.rv_content, StringDecryptor.decrypt(""), RecyclerView.class);
        target.pbJunk = g_2.c(source, R.id.pb_junk, StringDecryptor.decrypt(""), JunkProgressView.class);
        target.viewDivider = g_2.a(source, R.id.view_divider, StringDecryptor.decrypt(""));
        View view = g_2.a(source, R.id.delete, StringDecryptor.decrypt(""));
        target.tvDelete = g_2.a(view, R.id.delete, StringDecryptor.decrypt(""), TextView.class);
        deleteView = view;
        view.setOnClickListener(new c() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = g_2.a(source, R.id.iv_select, StringDecryptor.decrypt(""));
        target.ivSelect = g_2.a(view, R.id.iv_select, StringDecryptor.decrypt(""), ImageView.class);
        ivSelectView = view;
        view.setOnClickListener(new c() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectAll = g_2.c(source, R.id.tv_select_all, StringDecryptor.decrypt(""), TextView.class);
        target.viewHeaderDivider = g_2.a(source, R.id.view_header_divider, StringDecryptor.decrypt(""));
        target.rlBottom = g_2.c(source, R.id.rl_bottom, StringDecryptor.decrypt(""), RelativeLayout.class);
        target.levEmptyView = g_2.c(source, R.id.lev_empty_view, StringDecryptor.decrypt(""), EmptyView.class);
        target.mLoadingLayout = g_2.c(source, R.id.ll_loading, StringDecryptor.decrypt(""), LinearLayout.class);
        target.mLoadingDescView = g_2.c(source, R.id.tv_loading_desc, StringDecryptor.decrypt(""), TextView.class);
        target.mLoadingAnimView = g_2.c(source, R.id.lav_loading, StringDecryptor.decrypt(""), LottieAnimationView.class);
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

    public void idleTaskA() {
        for (int i = 0; i < 69; i++) {
        }
    }

    public void idleTaskB() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void idleTaskC() {
        for (int i = 0; i < 60; i++) {
        }
    }

    public void idleTaskD() {
        for (int i = 0; i < 67; i++) {
        }
    }
}
