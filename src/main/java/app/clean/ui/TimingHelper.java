/*
 * Two methods spin an empty loop 90 or 84 times with no other effect.
 */
package app.clean.ui;

public class TimingHelper {

    public TimingHelper() {

    }

    public void idleWait90() {
        for (int i = 0; i < 90; i++) ;
    }

    public void idleWait84() {
        for (int i = 0; i < 84; i++) ;
    }
}
