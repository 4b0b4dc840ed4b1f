/*
 * Stand-in for Glide's RequestBuilder: model is an http(s) URL or a file path, isModelSet marks it
 * set. transition() is taken and not shown, apply() keeps the options' placeholder, which into(view)
 * shows while it loads. into(view) fetches and decodes the image on a background thread and sets
 * the bitmap on the view on the main thread, unless a later load for the same view replaced this one.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<T> {
    private static final Map<ImageView, RequestBuilder<?>> current = new WeakHashMap<>();
    public Object model;
    public boolean isModelSet;
    private RequestOptions options;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {}

    public RequestBuilder<T> transition(TransitionOptions transitionOptions) { return this; }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public void into(ImageView view) {
        if (options != null && options.placeholder != 0) view.setImageResource(options.placeholder);
        current.put(view, this);
        String source = String.valueOf(model);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = source.startsWith("/") ? new FileInputStream(source) : new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + source, e);
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (current.get(view) != this) return;
                current.remove(view);
                if (result != null) view.setImageBitmap(result);
            });
        }).start();
    }
}
