/*
 * Keeps favorite image ids in the Favorites preferences file, as one JSON array of strings under
 * Favorites_key. It also builds image and video URLs on the Imgur host from an id. isFavorite,
 * addFavorite and removeFavorite each read and parse the whole array; the last two then write the
 * changed array back. readFileText reads a whole file into one string.
 */
package app.dialer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;

import model.ContactImage;

public final class FavoritesStore {

    /**
     * Inserts an l before every dot, so abc.jpg becomes abcl.jpg. An id without a dot is used
     * unchanged.
     */
    public static String toImgurUrl(final String image_id) {
        return "https://i.imgur.com/" + image_id.replace(".", "l.");
    }

    /**
     * Matches by prefix, so a stored entry abc123 counts as a favorite for id abc. A missing or
     * empty value means there are no favorites.
     */
    public static boolean isFavorite(final Activity activity, final ContactImage image) {
        final String id = image.id;
        final SharedPreferences sharedPreferences =
                activity.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        final String value;
        JSONArray jsonValue = null;
        if ((value = sharedPreferences.getString("Favorites_key", null)) != null && !value.equals(
                "")) {
            try {
                jsonValue = new JSONArray(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < jsonValue.length(); i++) {
                try {
                    final String val = (String) jsonValue.get(i);
                    if (val.startsWith(id)) {
                        return true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Keeps every entry that does not start with id, so all prefix matches and duplicates are
     * removed at once. Nothing is written when no array is stored.
     */
    public static void removeFavorite(final androidx.appcompat.app.AppCompatActivity activity, final ContactImage image) {
        final String id = image.id;
        final SharedPreferences sharedPreferences =
                activity.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor;
        final JSONArray itemsNew = new JSONArray();
        final String value = sharedPreferences.getString("Favorites_key", null);
        JSONArray jsonValue = null;
        if (value == null || value.equals("")) {
        } else {
            try {
                jsonValue = new JSONArray(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                for (int i = 0, l = jsonValue.length(); i < l; i++) {
                    final String val = jsonValue.getString(i);
                    if (!val.startsWith(id)) {
                        itemsNew.put(val);
                    }
                }
                jsonValue = itemsNew;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            editor = sharedPreferences.edit();
            // Also deletes any preference stored under the id itself. commit makes the write
            // synchronous.
            editor.remove(id);
            editor.putString("Favorites_key", jsonValue.toString());
            editor.commit();
        }
    }

    /**
     * Swaps each listed image extension for .mp4, so abc.gif becomes abc.mp4. Other extensions
     * pass through unchanged.
     */
    public static String toVideoUrl(final String image_id_extension) {
        return "https://i.imgur.com/" + image_id_extension.replace(".jpg", ".mp4").replace(
                ".png", ".mp4").replace(".jpeg", ".mp4").replace(".gif", ".mp4");
    }

    /**
     * Appends without checking for an existing entry, so adding twice stores the id twice. apply
     * saves asynchronously.
     */
    public static void addFavorite(final androidx.appcompat.app.AppCompatActivity activity, final ContactImage image) {
        final String id = image.id;
        final SharedPreferences sharedPreferences =
                activity.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        JSONArray items = null;
        final String value = sharedPreferences.getString("Favorites_key", null);
        if (value == null || value.equals("")) {
            items = new JSONArray();
        } else {
            try {
                items = new JSONArray(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        items.put(id);
        sharedPreferences.edit()
                .putString("Favorites_key", items.toString())
                .apply();
    }

    /**
     * Reads the whole file into one string, or returns null on any I/O error. The bytes are decoded
     * once, with the default charset.
     */
    public static String readFileText(File file) {
        final byte[] buffer = new byte[1024];
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (final InputStream inputStream = new FileInputStream(file)) {
            int bytesRead = 0;
            // read returns the number of bytes filled, up to 1024, or -1 at end of file. Only the
            // filled part is copied.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return output.toString();
    }
}
