/* Stand-in for androidx ActivityResult (shrunk name a_2): the result Intent and code of a launched activity. */
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final Intent data;
    public final int resultCode;

    public a_2(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
