// Stand-in for the library's argument precondition helper (shrunk name b.v.v).
package b.v;

public final class v {
    /** Returns obj, or throws NullPointerException with message when it is null. */
    public static <T> T a(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
