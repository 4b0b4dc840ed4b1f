/* Stand-in for androidx ActivityResult: the app makes one from a result and reads nothing back. */
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public ActivityResult(Intent data, int resultCode) {
    }
}
