/* Stand-in for Play services' Tasks (shrunk name o6.l_2): finished tasks. */
package o6;

public class l_2 {
    public static <T> z_2<T> e(T result) {
        j_2<T> source = new j_2<>();
        source.b(result);
        return source.a;
    }

    public static <T> z_2<T> d(Exception e) {
        j_2<T> source = new j_2<>();
        source.a(e);
        return source.a;
    }
}
