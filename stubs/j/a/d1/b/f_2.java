// Stand-in for RxJava's shrunken @NonNull annotation.
package j.a.d1.b;

public @interface f_2 {
}
