package app.main;

import java.util.concurrent.Executor;

/** Runs each task on the main thread through MainDispatcher. */
public final class MainExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        MainDispatcher.getInstance().postOnMain(task);
    }
}
