/*
 * Launches a caller-supplied Intent unchanged. The Intent and result code that come back are
 * wrapped in an ActivityResult, and a null Intent is kept as is.
 */
package app.activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        // Throws if context is null, even though the context is not otherwise used.
        Intrinsics.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
