/* Stand-in for Kotlin's Intrinsics (shrunk name ab.f_2): the null checks compiled Kotlin code makes. */
package ab;

public final class f_2 {
    /** Parameter check: a null argument named name throws. */
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Expression check: a platform call that answered null throws. */
    public static void d(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
