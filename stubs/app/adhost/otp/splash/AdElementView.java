// Stand-in for the ad SDK's ad element view (ads are not rebuilt): an empty frame that never shows an ad.
package app.adhost.otp.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdElementView extends FrameLayout {

    public AdElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
