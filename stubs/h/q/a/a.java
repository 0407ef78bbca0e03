// Stand-in for the shrunken animator of the animation library (NineOldAndroids style): the platform ValueAnimator.
package h.q.a;

import android.animation.ValueAnimator;

public class a extends ValueAnimator {
}
