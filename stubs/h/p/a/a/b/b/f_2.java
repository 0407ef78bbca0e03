// Stand-in for the ad SDK's content (feed) fragment factory: no ad content, an empty fragment.
package h.p.a.a.b.b;

import androidx.fragment.app.Fragment;

public class f_2 {

    public static class a {

        public static Fragment a(String appId, String unitId, String extraUnitId) {
            return new Fragment();
        }
    }
}
