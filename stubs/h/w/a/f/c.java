// Stand-in for the shrunken fragment lifecycle events.
package h.w.a.f;

public enum c {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
