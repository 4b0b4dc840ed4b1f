package app.startup;

import android.content.Context;

import java.util.List;

/** A startup component: AppInitializer creates its dependencies first, then calls create. */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer>> dependencies();
}
