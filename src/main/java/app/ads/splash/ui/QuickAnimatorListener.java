/*
 * When the slide-in animator ends, the first quick icon makes one linear turn lasting 500 ms, run
 * as an RxAnimRequest job. startSceneAnimation is called only from a job callback flagged as
 * success.
 */
package app.ads.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.clean.ui.AnimFlowHelper;

/**
 * Ends the quick scene's slide-in: the first quick icon turns once, then the scene animation starts.
 */
public class QuickAnimatorListener
  extends AnimatorListenerAdapter
{
  private final SplashFragment target;
  
  public QuickAnimatorListener(SplashFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public void onAnimationEnd(Animator animator)
  {
    // Pivot values of 0.5 relative to the view itself put the turn around the icon's centre; 0 to
    // 360 degrees is one whole turn.
    RotateAnimation rotation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    rotation.setDuration(500L);
    rotation.setInterpolator(new LinearInterpolator());
    // The job callback can be called more than once per animation; the success check keeps the
    // scene from starting more than once.
    new AnimFlowHelper.RxAnimRequest(this.target.quickIcon1, rotation).doJob((action, success) -> {
      if (success) {
        this.target.startSceneAnimation();
      }
    });
  }
}
