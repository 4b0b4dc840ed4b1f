/*
 * Builds component objects from a bundle of class names, constructing each one's declared
 * dependencies first. discoverInitializers picks out the initializer classes and then calls
 * initializeComponent on each one. initializeComponent walks dependencies depth-first, keeps a set
 * of components still being built to detect cycles, and caches each result in initialized so it is
 * created once. A single shared instance is handed out by getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.qualano.alessio.ixvinex.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    /**
     * Always the application context, so holding it here does not keep an activity alive.
     */
    public final Context context;
    /**
     * Initializer classes found by discoverInitializers; it keeps entries from earlier calls.
     */
    public final HashSet discovered;
    /**
     * Maps each initializer class to what its create returned; filled only after the create call
     * succeeds.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {

        this.context = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    /**
     * Double-checked locking: only the first caller's context is used, and later arguments are
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {

        if (instance == null) {

            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final Object initializeComponent(Class component, HashSet dependents) {

        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing)
                Trace.beginSection(component.getSimpleName());
            // The dependents set holds components whose dependencies are still being built. With A
            // depending on B and B on A, the call for A adds A, the nested call for B adds B, and
            // the call for A again finds A here and throws. That throw is wrapped in a
            // StartupException by each enclosing call.
            if (dependents.contains(component))
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            HashMap obj = initialized;
            Object componentInstance = null;
            if (!obj.containsKey(component)) {
                dependents.add(component);
                try {
                    // Each initializer needs a no-argument constructor; a missing one or any other
                    // failure becomes a StartupException.
                    Initializer instance = (Initializer) component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer>> dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer> dependency : dependencies) {
                            if (!obj.containsKey(dependency))
                                initializeComponent(dependency, dependents);
                        }
                    }
                    // Runs only after every dependency has been created and cached, so create can
                    // rely on them.
                    componentInstance = instance.create(context);
                    // Removed before caching, so a component reached again later through another
                    // path counts as a reuse, not a cycle.
                    dependents.remove(component);
                    obj.put(component, componentInstance);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                componentInstance = obj.get(component);
            }
            return componentInstance;
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverInitializers(Bundle bundle) {

        // Only bundle entries whose value equals this string resource are treated as initializers.
        String sharedString = context.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet<Class> matchedInitializers = new HashSet<>();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String className = (String) iterator.next();
                    String value = bundle.getString(className, null);
                    if ((sharedString).equals(value)) {
                        Class<?> cl = Class.forName(className);
                        if (Initializer.class.isAssignableFrom(cl)) {
                            Class<? extends Initializer> castName = (Class<? extends Initializer>) cl;
                            discovered.add(castName);
                        }
                    }
                }
                // This walks all of discovered, including classes from earlier calls; those
                // already built come back from the cache.
                for (Class<? extends Initializer> initializerName : (HashSet<Class<? extends Initializer>>) discovered) {
                    initializeComponent(initializerName, matchedInitializers);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }
}
