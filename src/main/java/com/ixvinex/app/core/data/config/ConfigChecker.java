/*
 * Fetches the config JSON from the URL in R.string.config_url and replaces the shared section list
 * with the sections it parses. check runs the download on a new thread but joins it, so the caller
 * blocks until the download ends. Afterwards it shows the given dialog if the list is still empty,
 * and passes the HTTP code, or null on any failure, to the callback. Each JSON section gives an
 * index, name, title, category, thumbnail and an images array of ids, and each id becomes a
 * ContactImage.
 */
package com.ixvinex.app.core.data.config;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.qualano.alessio.ixvinex.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.http.HttpGetRequest;
import model.ContactImage;
import model.ImageSection;
import network.HttpResponse;

/**
 * Downloads the config (the sections with their screens) from the config URL setting into items.
 */
public final class ConfigChecker {
    /**
     * This is the same list object as ImageSection.sections, so readers of either one see the new
     * contents. It is refilled in place and never reassigned.
     */
    public static final ArrayList<ImageSection> items = ImageSection.sections;

    public interface DialogCallback {
        void onResult(Integer result);
    }

    /**
     * Downloads the config, waiting for it, then shows the dialog if there are still no sections.
     * The callback gets the response code, or null when nothing came.
     */
    public static void check(Context context, AlertDialog.Builder dialog, DialogCallback callback) {
        final Integer[] code = new Integer[1];
        final String url = context.getString(R.string.config_url);
        // A one-element array lets the lambda hand back its result, because a lambda can only
        // capture effectively final locals.
        Thread download = new Thread(() -> code[0] = download(url));
        download.start();
        try {
            // join makes check synchronous: code[0] is written before it is read below, and the
            // join also makes that write visible to this thread.
            download.join();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and check goes on without waiting, so code[0] may
            // still be null here.
            Thread.currentThread().interrupt();
        }
        // A failed download leaves the previous sections in place, so the dialog shows only when
        // no sections are held at all, for example on a first launch with no network.
        if (items.isEmpty() && dialog != null) {
            dialog.show();
        }
        if (callback != null) {
            callback.onResult(code[0]);
        }
    }

    private static Integer download(String url) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("v", "1");
            HttpResponse response = new HttpGetRequest(url, params).execute();
            // Any network failure, parse error or missing key goes to the catch below before items
            // is touched, so a half-parsed config never replaces the old one.
            JSONArray sections = new JSONObject(response.data).getJSONArray("sections");
            ArrayList<ImageSection> loaded = new ArrayList<>();
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                JSONArray ids = section.getJSONArray("images");
                ContactImage[] images = new ContactImage[ids.length()];
                for (int j = 0; j < images.length; j++) {
                    images[j] = new ContactImage(ids.getString(j));
                }
                loaded.add(new ImageSection(section.getInt("index"), section.getString("name"),
                        section.getString("title"), section.getInt("category"), section.getString("thumbnail"), images));
            }
            // Locking on the list keeps the clear and the addAll together for any reader that also
            // locks on items.
            synchronized (items) {
                items.clear();
                items.addAll(loaded);
            }
            return response.code;
        } catch (Exception e) {
            Log.w("ConfigChecker", "config download failed", e);
            return null;
        }
    }
}
