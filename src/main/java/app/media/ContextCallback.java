/*
 * Single-method callback that receives a Context through onContextReady.
 */
package app.media;

import android.content.Context;

public abstract interface ContextCallback {

    public abstract void onContextReady(Context context);
}
