/*
 * Stand-in for Play services' GoogleApi (shrunk name g5.c_2): d() runs an API call as a task that
 * completes on the main looper (kind 0 reads, 1 writes); callApi is the same call.
 */
package g5;

public class c_2 {
    public interface Call {
        Object a(c_2 client) throws Exception;
    }

    public final tasks.TaskImpl d(int kind, Call call) {
        o6.j_2<Object> source = new o6.j_2<>();
        o6.k_2.a.execute(() -> {
            try {
                source.b(call.a(this));
            } catch (Exception e) {
                source.a(e);
            }
        });
        return source.a;
    }

    public final tasks.TaskImpl callApi(int kind, Call call) {
        return d(kind, call);
    }
}
