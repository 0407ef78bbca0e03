// Stand-in for the ad SDK's event log, which is not rebuilt: the events go nowhere.
package q.c.a.a;

public class e_2 {

    public static void c(String event) {
    }
}
