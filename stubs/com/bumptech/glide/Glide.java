// Stand-in for Glide's entry point: get(context) gives the one instance, whose retriever hands out the RequestManager; with(context) is the same manager.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }

    public final class RequestManagerRetriever {
        public RequestManager get(Context context) { return new RequestManager(Glide.this, context); }
    }
}
