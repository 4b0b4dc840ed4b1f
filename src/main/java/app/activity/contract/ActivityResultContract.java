/*
 * Base for typed launch contracts: createIntent turns an input into the Intent to launch, and
 * parseResult turns the returned Intent and result code into an output.
 */
package app.activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;
        public SynchronousResult(T value) {
            this.value = value;
        }
    }
    public abstract Intent createIntent(ComponentActivity activity, Object input);
    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Default offers no immediate answer: it throws if activity is null, then returns null.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity activity, Object input) {
        Intrinsics.checkNotNullParameter(activity, "context");
        return null;
    }
}
