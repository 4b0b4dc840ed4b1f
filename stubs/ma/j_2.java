/*
 * Stand-in for RxJava's trampoline scheduler (shrunk name ma.j_2): the app only reads a, which is
 * not a constant, so reading it initializes the class.
 */
package ma;

public final class j_2 {
    public static int a;
}
