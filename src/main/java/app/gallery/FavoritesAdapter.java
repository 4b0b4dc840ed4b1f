/*
 * Shows the images saved as favorites in a RecyclerView and opens the pager screen for the tapped
 * one. The list is read from the "Favorites" shared preferences as a JSON array of id strings,
 * once in the constructor and again each time loadFavorites is called, which also refreshes every
 * row. Each row gets a height tied to screen height, is loaded from its Imgur URL through Glide,
 * and keeps its ContactImage in the holder so ImageClickListener can find where that id sits among
 * the sections.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.qualano.alessio.ixvinex.R;

import org.json.JSONArray;
import org.json.JSONException;

import app.dialer.FavoritesStore;
import model.ContactImage;

public final class FavoritesAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Null when nothing is saved or the saved text fails to parse as a JSON array; getItemCount
     * then reports zero.
     */
    public ContactImage[] favorites;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoritesViewHolder h = (FavoritesViewHolder) holder;
        ImageView imageView = h.image;
        // The one-pixel padding is set again on every bind, so a recycled view always ends up with
        // it.
        imageView.setPadding(1, 1, 1, 1);
        ContactImage favorite = favorites[position];
        String url = FavoritesStore.toImgurUrl(favorite.id);
        // Stored so the click listener opens the item this recycled holder shows now, not the one
        // it first showed.
        h.favorite = favorite;

        Context context = this.context;
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager manager = Glide.get(context).requestManagerRetriever.get(context);
        RequestBuilder builder = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context);
        builder.model = url;
        builder.isModelSet = true;
        builder.into(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_row_gallery_item, parent, false);

        ViewGroup.LayoutParams params = itemView.getLayoutParams();

        // The context must be an Activity; the cast used to read the display metrics throws
        // otherwise.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;
        // Example: a 2000 px tall screen gives 2000 / 2.8 = 714.28, truncated to a 714 px row.
        params.height = (int) (deviceHeight / 2.8);
        return new FavoritesViewHolder(context, itemView);
    }

    @Override
    public final int getItemCount() {
        if (this.favorites == null) return 0;
        else return this.favorites.length;
    }

    public final void loadFavorites() {
        SharedPreferences prefs = this.context.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        String savedArray = prefs.getString("Favorites_key", null);
        ContactImage[] favorites = null;

        // A missing key (null) or an empty string leaves favorites null, so the list shows
        // nothing.
        if (null != savedArray && !savedArray.equals("")) {
            try {
                JSONArray array = new JSONArray(savedArray);
                // The array is sized to the JSON length; an element that fails getString is logged
                // and its slot stays null.
                ContactImage[] loaded = new ContactImage[array.length()];

                for (int i = 0; i < array.length(); i++) {
                    try {
                        String dbKey = array.getString(i);
                        ContactImage contactImage = new ContactImage(dbKey);
                        loaded[i] = contactImage;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached only when the outer parse succeeds; a malformed string is logged and
                // favorites stays null.
                favorites = loaded;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.favorites = favorites;
        // Every row is redrawn because the whole array is replaced rather than edited.
        this.notifyDataSetChanged();
    }

    public FavoritesAdapter(Context context) {
        super();
        this.context = context;
        // Loading here gives the adapter its items before it is attached; this.context must
        // already be set for getSharedPreferences.
        this.loadFavorites();
    }

    public static final class FavoritesViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public ContactImage favorite;
        public final ImageView image;

        public FavoritesViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // The listener keeps this holder, not a fixed item, so it reads whichever favorite was
            // bound last.
            itemView.setOnClickListener(new ImageClickListener(this));
            this.image = itemView.findViewById(R.id.imageView);
        }
    }
}
