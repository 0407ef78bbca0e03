package app.clean.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wanneng.clean.R;

import app.adhost.otp.splash.AdElementView;

public class FullScreenAdActivity_ViewBinding implements Unbinder {
  public FullScreenAdActivity target;

  @UiThread
  public FullScreenAdActivity_ViewBinding(FullScreenAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenAdActivity_ViewBinding(FullScreenAdActivity target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredView(source, R.id.fl_only_anim_content, StringDecryptor.decrypt(""));
    target.mAdElementFullScreenImg = Utils.findRequiredViewAsType(source, R.id.ad_only_anim_full_img, StringDecryptor.decrypt(""), AdElementView.class);
    target.mSplashLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_only_anim_splash_ad, StringDecryptor.decrypt(""), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenAdActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.mContentView = null;
    target.mAdElementFullScreenImg = null;
    target.mSplashLayoutAd = null;
  }
}
