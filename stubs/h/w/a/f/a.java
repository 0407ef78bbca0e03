// Stand-in for the shrunken activity lifecycle events.
package h.w.a.f;

public enum a {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
