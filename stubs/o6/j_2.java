/* Stand-in for Play services' TaskCompletionSource (shrunk name o6.j_2): a is its task. */
package o6;

public class j_2<T> {
    public final tasks.TaskImpl<T> a = new tasks.TaskImpl<>();

    public final void b(T result) {
        ((o6.i_2<T>) a).complete(result, null);
    }

    public final void a(Exception e) {
        ((o6.i_2<T>) a).complete(null, e);
    }
}
