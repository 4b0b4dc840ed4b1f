// Stand-in for Glide's entry point: get(context) gives the one instance, whose retriever w hands out the RequestManager.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final Retriever w = new Retriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public final class Retriever {
        public RequestManager get(Context context) { return new RequestManager(Glide.this, context); }
    }
}
