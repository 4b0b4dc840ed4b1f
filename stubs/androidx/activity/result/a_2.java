/* Stand-in for androidx ActivityResult (shrunk name a_2): the app makes one from a result and reads nothing back. */
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public a_2(Intent data, int resultCode) {
    }
}
