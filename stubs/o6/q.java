/*
 * Stand-in for a Play services task listener entry (shrunk name o6.q): runs its OnCompleteListener on
 * its executor; b() drops the listener (done when the activity it is bound to stops).
 */
package o6;

import java.util.concurrent.Executor;

public final class q {
    private final Executor executor;
    private volatile d_2 listener;

    public q(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    void a(i_2 task) {
        executor.execute(() -> {
            d_2 l = listener;
            if (l != null) l.c(task);
        });
    }

    void b() {
        listener = null;
    }
}
