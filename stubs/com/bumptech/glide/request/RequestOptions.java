// Stand-in for Glide's RequestOptions: placeholder(resId) sets the placeholder shown while loading.
package com.bumptech.glide.request;

public final class RequestOptions {
    public int placeholder;

    public RequestOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }
}
