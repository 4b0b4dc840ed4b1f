package app.services;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Lazily created shared instances, each supplied through a {@link Callable}
 * and passed to {@link RxJavaPlugins} when this class is initialized.
 */
public final class ServiceRegistry {

    /**
     * Holds what the last registration, the new-thread provider, returned.
     */
    public static final Scheduler newThread;

    /**
     * Each holder creates its instance only when its provider is first called, and class
     * initialization runs once per class, even across threads.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class NewThreadSchedulerProvider implements Callable {

        @Override
        public final Object call() {
            return NewThreadHolder.instance;
        }
    }

    public static final class IoSchedulerProvider implements Callable {

        @Override
        public final Object call() {
            return IoHolder.instance;
        }
    }

    public static final class ComputationSchedulerProvider implements Callable {

        @Override
        public final Object call() {
            return ComputationHolder.instance;
        }
    }

    public static final class SingleSchedulerProvider implements Callable {

        @Override
        public final Object call() {
            return SingleHolder.instance;
        }
    }

    static {
        // Providers are registered in this order: single, computation and io, then the trampoline
        // scheduler is initialized, then new thread.
        RxJavaPlugins.initSingleScheduler(new SingleSchedulerProvider());

        RxJavaPlugins.initComputationScheduler(new ComputationSchedulerProvider());

        RxJavaPlugins.initIoScheduler(new IoSchedulerProvider());

        // Called only so that the class gets initialized.
        TrampolineScheduler.instance();

        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSchedulerProvider());
    }
}
