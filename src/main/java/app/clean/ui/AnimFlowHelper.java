package app.clean.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs view animations as jobs of a flow.
 */
public class AnimFlowHelper {
    public static final String TAG = AnimFlowHelper.class.getSimpleName();

    /**
     * A view animation as a job: the callback hears its start, each repeat and its end, which ends
     * the job with success.
     */
    public static class RxAnimRequest implements JobRunner<RxAnimRequest.AnimActionEnum> {
        public final View view;
        public final Animation animation;

        public RxAnimRequest(View view, Animation animation) {
            this.view = view;
            this.animation = animation;
        }

        @Override
        public void doJob(JobCallback<AnimActionEnum> flowNextCallBack) {
            // The listener is set before the start so the start event is not missed; it replaces
            // any listener the animation already had.
            animation.setAnimationListener(new AnimRequestListener(this, flowNextCallBack));
            view.startAnimation(animation);
        }

        public enum AnimActionEnum {
            start, end, repeat
        }
    }
}
