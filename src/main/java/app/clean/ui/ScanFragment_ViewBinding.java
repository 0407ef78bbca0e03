package app.clean.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wanneng.clean.R;

public class ScanFragment_ViewBinding implements Unbinder {
  public ScanFragment target;

  @UiThread
  public ScanFragment_ViewBinding(ScanFragment target, View source) {
    this.target = target;

    target.mScanLayout = Utils.findRequiredViewAsType(source, R.id.fl_noxious_scan, StringDecryptor.decrypt(""), FrameLayout.class);
    target.mKillLayout = Utils.findRequiredViewAsType(source, R.id.ll_noxious_kill, StringDecryptor.decrypt(""), LinearLayout.class);
    target.mScanlav = Utils.findRequiredViewAsType(source, R.id.lav_scan, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mScanBottomlav1 = Utils.findRequiredViewAsType(source, R.id.lav_bottom_1, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mScanBottomlav2 = Utils.findRequiredViewAsType(source, R.id.lav_bottom_2, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mScanBottomlav3 = Utils.findRequiredViewAsType(source, R.id.lav_bottom_3, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mScanRiseNumber = Utils.findRequiredViewAsType(source, R.id.rntv_scan, StringDecryptor.decrypt(""), NumberAnimator.class);
    target.mKilllav = Utils.findRequiredViewAsType(source, R.id.lav_noxious_kill, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mKillRiseNumber = Utils.findRequiredViewAsType(source, R.id.rntv_kill, StringDecryptor.decrypt(""), NumberAnimator.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.progress_horizontal, StringDecryptor.decrypt(""), ProgressBar.class);
    target.mProgressBarDesc = Utils.findRequiredViewAsType(source, R.id.tv_progress_desc, StringDecryptor.decrypt(""), TextView.class);
    target.noxiousLayout = Utils.findRequiredView(source, R.id.noxious_layout, StringDecryptor.decrypt(""));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.mScanLayout = null;
    target.mKillLayout = null;
    target.mScanlav = null;
    target.mScanBottomlav1 = null;
    target.mScanBottomlav2 = null;
    target.mScanBottomlav3 = null;
    target.mScanRiseNumber = null;
    target.mKilllav = null;
    target.mKillRiseNumber = null;
    target.mProgressBar = null;
    target.mProgressBarDesc = null;
    target.noxiousLayout = null;
  }
}
