/*
 * Stand-in for ButterKnife: binds a target by running its <Class>_ViewBinding(target, View)
 * constructor, looked up along the target's class hierarchy; a target with none binds nothing.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

/**
 * When no binding class is found, this stub returns a new empty Unbinder, with no unbind method,
 * on each call, where ButterKnife returns its shared Unbinder.EMPTY.
 */
public final class ButterKnife {
    /** Binding constructors found so far, by target class (null: none). */
    public static final LinkedHashMap<Class<?>, Constructor<?>> a = new LinkedHashMap<>();

    public static Unbinder bind(Activity target) {
        return a(target.getWindow().getDecorView(), target);
    }

    public static Unbinder a(View source, Object target) {
        Constructor<?> constructor = find(target.getClass());
        if (constructor == null) return new Unbinder() { };
        try {
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        }
    }

    private static Constructor<?> find(Class<?> cls) {
        if (a.containsKey(cls)) return a.get(cls);
        Constructor<?> constructor = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                constructor = cls.getClassLoader().loadClass(name + "_ViewBinding").getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                constructor = find(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + name, e);
            }
        }
        a.put(cls, constructor);
        return constructor;
    }
}
