/* Stand-in for RxJavaPlugins' scheduler set-up (shrunk name oa.a_2): a calls the provider for its scheduler. */
package oa;

import java.util.concurrent.Callable;

public final class a_2 {
    public static ba.d_2 a(Callable provider) {
        try {
            return (ba.d_2) provider.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
