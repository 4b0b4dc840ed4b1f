/* Stand-in for Play services' Objects helper (shrunk name j5.l_2). */
package j5;

public final class l_2 {
    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
