/* Stand-in for Play services' Task under its readable names; the work is done by o6.i_2. */
package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<T> extends o6.i_2<T> {
    public final Task<Object> continueWithTask(o6.a_2 continuation) {
        return k(continuation);
    }

    public final Task<T> addOnSuccessListener(Activity activity, o6.f_2 listener) {
        f(activity, listener);
        return this;
    }

    public final Task<T> addOnSuccessListener(Executor executor, o6.f_2 listener) {
        g(executor, listener);
        return this;
    }

    public final Task<T> addOnFailureListener(Activity activity, o6.e_2 listener) {
        s(activity, listener);
        return this;
    }
}
