/* Stand-in for androidx's TaskExecutor, the base class MainDispatcher extends. */
package androidx.arch.core.executor;

public abstract class TaskExecutor {
}
