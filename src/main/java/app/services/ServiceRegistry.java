package app.services;

import java.util.concurrent.Callable;

import ma.i_2;
import ma.j_2;

/**
 * Lazily created shared instances, each supplied through a {@link Callable}
 * and passed to {@code oa.a_2.a} when this class is initialized.
 */
public final class ServiceRegistry {

    /**
     * Holds what the last registration, the network provider, returned.
     */
    public static final ba.d_2 registry;

    /**
     * Each holder creates its instance only when its provider is first called, and class
     * initialization runs once per class, even across threads.
     */
    public static final class NetworkHolder {
        public static final ma.c_2 instance = new ma.c_2();
    }

    public static final class StorageHolder {
        public static final ma.b_2 instance = new ma.b_2();
    }

    public static final class AudioHolder {
        public static final ma.a_2 instance = new ma.a_2();
    }

    public static final class PowerHolder {
        public static final i_2 instance = new i_2();
    }

    public static final class NetworkServiceProvider implements Callable {

        @Override
        public final Object call() {
            return NetworkHolder.instance;
        }
    }

    public static final class StorageServiceProvider implements Callable {

        @Override
        public final Object call() {
            return StorageHolder.instance;
        }
    }

    public static final class AudioServiceProvider implements Callable {

        @Override
        public final Object call() {
            return AudioHolder.instance;
        }
    }

    public static final class PowerServiceProvider implements Callable {

        @Override
        public final Object call() {
            return PowerHolder.instance;
        }
    }

    static {
        // Providers are registered in this order: power, audio and storage, then j_2 is
        // initialized, then network.
        oa.a_2.a(new PowerServiceProvider());

        oa.a_2.a(new AudioServiceProvider());

        oa.a_2.a(new StorageServiceProvider());

        // Read only so that the class gets initialized.
        int initTrigger = j_2.a;

        registry = oa.a_2.a(new NetworkServiceProvider());
    }
}
