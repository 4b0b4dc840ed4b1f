/* Stand-in for androidx ViewModelProvider (shrunk name k0_2): one instance of each view model class per activity. */
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class k0_2 {
    private static final WeakHashMap<Activity, k0_2> providers = new WeakHashMap<>();
    private final HashMap<Class<?>, Object> models = new HashMap<>();

    public static synchronized k0_2 a(Activity owner) {
        k0_2 provider = providers.get(owner);
        if (provider == null) providers.put(owner, provider = new k0_2());
        return provider;
    }

    public <T> T a(Class<T> cls) {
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
