package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wanneng.clean.R;

public class CleanSettingsActivity_ViewBinding implements Unbinder {
  public CleanSettingsActivity target;

  public View floatviewOuterView;

  public View floatviewInDeskOuterView;

  public View notificationOuterView;

  public View autoOuterView;

  public View fastCleanOuterView;

  @UiThread
  public CleanSettingsActivity_ViewBinding(CleanSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanSettingsActivity_ViewBinding(final CleanSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, StringDecryptor.decrypt(""), CompressHeaderView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, StringDecryptor.decrypt(""), TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, StringDecryptor.decrypt(""), TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, StringDecryptor.decrypt(""), TextView.class);
    target.floatviewEnable = Utils.findRequiredViewAsType(source, R.id.floatview_enable, StringDecryptor.decrypt(""), TextView.class);
    target.floatviewEnableTip = Utils.findRequiredViewAsType(source, R.id.floatview_enable_tip, StringDecryptor.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.floatview, StringDecryptor.decrypt(""));
    target.floatview = Utils.castView(view, R.id.floatview, StringDecryptor.decrypt(""), LinearLayout.class);
    floatviewOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.floatviewInDeskEnable = Utils.findRequiredViewAsType(source, R.id.floatview_in_desk_enable, StringDecryptor.decrypt(""), TextView.class);
    target.floatviewInDeskEnableTip = Utils.findRequiredViewAsType(source, R.id.floatview_in_desk_enable_tip, StringDecryptor.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.floatview_in_desk, StringDecryptor.decrypt(""));
    target.floatviewInDesk = Utils.castView(view, R.id.floatview_in_desk, StringDecryptor.decrypt(""), LinearLayout.class);
    floatviewInDeskOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.notificationEnable = Utils.findRequiredViewAsType(source, R.id.notification_enable, StringDecryptor.decrypt(""), TextView.class);
    target.notificationEnableTip = Utils.findRequiredViewAsType(source, R.id.notification_enable_tip, StringDecryptor.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.notification, StringDecryptor.decrypt(""));
    target.notification = Utils.castView(view, R.id.notification, StringDecryptor.decrypt(""), LinearLayout.class);
    notificationOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.autoEnable = Utils.findRequiredViewAsType(source, R.id.auto_enable, StringDecryptor.decrypt(""), TextView.class);
    target.autoEnableTip = Utils.findRequiredViewAsType(source, R.id.auto_enable_tip, StringDecryptor.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, com.kwad.sdk.R.id.auto, StringDecryptor.decrypt(""));
    target.auto = Utils.castView(view, com.kwad.sdk.R.id.auto, StringDecryptor.decrypt(""), LinearLayout.class);
    autoOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_clean, StringDecryptor.decrypt(""));
    target.fastClean = Utils.castView(view, R.id.fast_clean, StringDecryptor.decrypt(""), TextView.class);
    fastCleanOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.header = null;
    target.tvDesc = null;
    target.tvContent = null;
    target.tvNum = null;
    target.floatviewEnable = null;
    target.floatviewEnableTip = null;
    target.floatview = null;
    target.floatviewInDeskEnable = null;
    target.floatviewInDeskEnableTip = null;
    target.floatviewInDesk = null;
    target.notificationEnable = null;
    target.notificationEnableTip = null;
    target.notification = null;
    target.autoEnable = null;
    target.autoEnableTip = null;
    target.auto = null;
    target.fastClean = null;

    floatviewOuterView.setOnClickListener(null);
    floatviewOuterView = null;
    floatviewInDeskOuterView.setOnClickListener(null);
    floatviewInDeskOuterView = null;
    notificationOuterView.setOnClickListener(null);
    notificationOuterView = null;
    autoOuterView.setOnClickListener(null);
    autoOuterView = null;
    fastCleanOuterView.setOnClickListener(null);
    fastCleanOuterView = null;
  }
}
