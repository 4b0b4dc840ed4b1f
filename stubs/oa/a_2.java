/* Stand-in for RxJavaPlugins' scheduler set-up (shrunk name oa.a_2): a calls the provider for its scheduler. */
package oa;

import java.util.concurrent.Callable;

public final class a_2 {
    public static ba.d_2 a(Callable provider) {
        ba.d_2 scheduler;
        try {
            scheduler = (ba.d_2) provider.call();
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        if (scheduler == null) throw new NullPointerException("Scheduler Callable result can't be null");
        return scheduler;
    }
}
