/* Stand-in for androidx ViewModelProvider: one instance of each view model class per activity. */
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Models live per Activity instance here, so unlike androidx they are lost when a configuration
 * change recreates the activity.
 */
public final class ViewModelProvider {
    private static final WeakHashMap<Activity, ViewModelProvider> providers = new WeakHashMap<>();
    private final HashMap<Class<?>, Object> models = new HashMap<>();

    public static synchronized ViewModelProvider of(Activity owner) {
        ViewModelProvider provider = providers.get(owner);
        if (provider == null) providers.put(owner, provider = new ViewModelProvider());
        return provider;
    }

    public <T> T get(Class<T> cls) {
        Object model = models.get(cls);
        if (model == null) {
            try {
                models.put(cls, model = cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        }
        return cls.cast(model);
    }
}
