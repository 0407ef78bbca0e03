// Stand-in for the shrunken @NotNull annotation.
package o.c.a;

public @interface d {
}
