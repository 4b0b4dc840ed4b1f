/* Stand-in for RxJava's Scheduler (shrunk name ba.d_2): runs tasks on the threads its subclass picks. */
package ba;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class d_2 implements Executor {
    private final Executor threads;

    protected d_2(Executor threads) {
        this.threads = threads;
    }

    @Override
    public void execute(Runnable task) {
        threads.execute(task);
    }

    /** Daemon threads named name: a fixed pool of count, or a cached pool for 0. */
    protected static Executor pool(String name, int count) {
        java.util.concurrent.ThreadFactory factory = r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
        return count > 0 ? Executors.newFixedThreadPool(count, factory) : Executors.newCachedThreadPool(factory);
    }
}
