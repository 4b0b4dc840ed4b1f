/*
 * Stand-in for Play services' Task (shrunk name o6.i_2), with the whole implementation: a result or
 * an exception set once; listeners run on their executor (the main thread unless given) once the
 * task is complete. tasks.Task adds the readable names; o6.z_2 / tasks.TaskImpl are the concrete task.
 */
package o6;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class i_2<T> {
    /** Pending completion entries (field b); x() hands them out once the task is complete. */
    public static final class Listeners {
        final ArrayList<q> list = new ArrayList<>();

        public synchronized void a(q entry) {
            list.add(entry);
        }
    }

    public final Listeners b = new Listeners();
    private boolean done;
    private T result;
    private Exception error;

    final synchronized void complete(T value, Exception e) {
        if (done) return;
        done = true;
        result = value;
        error = e;
        x();
    }

    /** Runs the queued entries if the task is complete. */
    public final void x() {
        ArrayList<q> ready;
        synchronized (this) {
            if (!done) return;
            synchronized (b) {
                ready = new ArrayList<>(b.list);
                b.list.clear();
            }
        }
        for (q entry : ready) entry.a(this);
    }

    public final synchronized boolean q() {
        return done && error == null;
    }

    public final synchronized Exception l() {
        return error;
    }

    public final synchronized T m() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    public final <X extends Throwable> T n(Class<X> type) throws X {
        Exception e = l();
        if (e != null && type.isInstance(e)) throw type.cast(e);
        return m();
    }

    final i_2<T> add(Executor executor, Activity activity, d_2<T> listener) {
        q entry = new q(executor, listener);
        b.a(entry);
        if (activity != null) y_2.i(activity).j(entry);
        x();
        return this;
    }

    public final i_2<T> c(d_2<T> listener) {
        return add(k_2.a, null, listener);
    }

    public final i_2<T> g(Executor executor, f_2 listener) {
        return add(executor, null, t -> { if (t.q()) listener.b(t.m()); });
    }

    public final i_2<T> f(Activity activity, f_2 listener) {
        return add(k_2.a, java.util.Objects.requireNonNull(activity, "Activity must not be null"), t -> { if (t.q()) listener.b(t.m()); });
    }

    public final i_2<T> s(Activity activity, e_2 listener) {
        return add(k_2.a, java.util.Objects.requireNonNull(activity, "Activity must not be null"), t -> { if (!t.q()) listener.h(t.l()); });
    }

    public final i_2<T> e(e_2 listener) {
        return add(k_2.a, null, t -> { if (!t.q()) listener.h(t.l()); });
    }

    /** continueWithTask: the continuation's task (or plain value) becomes the returned task's outcome. */
    @SuppressWarnings("unchecked")
    public final z_2<Object> k(a_2 continuation) {
        j_2<Object> next = new j_2<>();
        c(t -> {
            try {
                Object r = continuation.f(t);
                if (r instanceof i_2) {
                    ((i_2<Object>) r).c(u -> {
                        if (u.q()) next.b(u.m());
                        else next.a(u.l());
                    });
                } else {
                    next.b(r);
                }
            } catch (Exception e) {
                next.a(e);
            }
        });
        return next.a;
    }
}
