/* Stand-in for Play services' Preconditions (shrunk name j5.n_2). */
package j5;

public final class n_2 {
    public static <T> T h(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void a(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }

    public static void b(boolean argument) {
        if (!argument) throw new IllegalArgumentException();
    }
}
