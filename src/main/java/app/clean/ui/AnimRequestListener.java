package app.clean.ui;

import android.view.animation.Animation;

/**
 * Turns a view animation's events into endJob calls: start and repeat report success false, end
 * reports true. The callback is raw, so the action arrives untyped.
 */
public class AnimRequestListener implements Animation.AnimationListener {
    public final JobCallback flowNextCallBack;
    public final AnimFlowHelper.RxAnimRequest request;

    public AnimRequestListener(AnimFlowHelper.RxAnimRequest request, JobCallback callBack) {
        this.request = request;
        this.flowNextCallBack = callBack;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Logger.LogI(AnimFlowHelper.TAG, StringDecryptor.decrypt(""));
        this.flowNextCallBack.endJob(AnimFlowHelper.RxAnimRequest.AnimActionEnum.start, false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.LogI(AnimFlowHelper.TAG, StringDecryptor.decrypt(""));
        // The only event that ends the job with success; flows wait for this one.
        this.flowNextCallBack.endJob(AnimFlowHelper.RxAnimRequest.AnimActionEnum.end, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Logger.LogI(AnimFlowHelper.TAG, StringDecryptor.decrypt(""));
        this.flowNextCallBack.endJob(AnimFlowHelper.RxAnimRequest.AnimActionEnum.repeat, false);
    }
}
