// Stand-in for the ad SDK's event log, which is not rebuilt: it only records the events.
package q.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static final List<String> sEvents = new ArrayList<>();

    public static void c(String event) {
        sEvents.add(event);
    }
}
