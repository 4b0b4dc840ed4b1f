/* Stand-in for Play services' TaskExecutors under its readable names (o6.k_2). */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors extends o6.k_2 {
    public static final Executor MAIN_THREAD = a;
}
