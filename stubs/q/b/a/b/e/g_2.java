// Stand-in for the ad SDK's shrunken screen helper: a(context, dp) gives the size in pixels.
package q.b.a.b.e;

import android.content.Context;

public class g_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
