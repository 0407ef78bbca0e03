// Stand-in for the ad SDK's event log, which is not rebuilt: it only records the events in the log.
package q.c.a.a;

import android.util.Log;

public class e_2 {

    public static void c(String event) {
        Log.i("EventLog", event);
    }
}
