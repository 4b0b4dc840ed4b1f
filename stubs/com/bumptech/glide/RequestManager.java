// Stand-in for Glide's RequestManager: r is the Glide instance, s the context requests are made from.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide r;
    public final Context s;

    RequestManager(Glide glide, Context context) {
        r = glide;
        s = context;
    }
}
