// Stand-in for the shrunken animator-listener adapter: hands the platform end callback on as onAnimationEnd(a).
package h.q.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class c extends AnimatorListenerAdapter {

    public void onAnimationEnd(a animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd((a) animation);
    }
}
