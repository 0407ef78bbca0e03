// Stand-in for the shrunken name of ARouter's @Route annotation (path only).
package h.b.a.a.e.b;

public @interface d {
    String path();
}
