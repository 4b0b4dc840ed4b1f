/*
 * Shows a list of ImageSection thumbnails in a RecyclerView and opens a gallery screen when a row
 * is tapped. The constructor copies the incoming list, so later changes to the caller's list are
 * not seen here. onCreateViewHolder inflates a row and wires a GalleryItemClickListener through
 * the new holder. onBindViewHolder resolves each thumbnail to a URL, starts a Glide load into the
 * row's image, and records the bound position that the click listener later sends.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.qualano.alessio.ixvinex.R;

import java.util.ArrayList;

import app.dialer.FavoritesStore;
import model.ImageSection;
import util.UrlUtils;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Each element is cast to ImageSection on bind, so an element of any other type fails there
     * with a ClassCastException.
     */
    public final ArrayList items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder vHolder = (CategoryViewHolder) holder;
        ImageSection imageSection = (ImageSection) this.items.get(position);
        String content = imageSection.thumbnail;

        String url;
        //Find url
        if (content.endsWith(".gif")) {
            // A thumbnail ending in ".gif" is joined to the i.imgur.com base with UrlUtils.concat;
            // any other name is mapped by FavoritesStore.toImgurUrl.
            url = UrlUtils.concat("https://i.imgur.com/", content);
        } else {
            url = FavoritesStore.toImgurUrl(content);
        }

        AppCompatActivity activity = vHolder.activity;
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // The request is built by hand: the manager is looked up for the holder's activity, and
        // the builder's model is set directly and marked as set so into() has the URL to load.
        RequestManager manager = Glide.get(activity).requestManagerRetriever.get(activity);
        RequestBuilder builder = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context);
        builder.model = url;
        builder.isModelSet = true;
        builder.into(vHolder.image);

        // Read at click time by the listener, so a recycled holder always sends the index of the
        // item it shows now.
        vHolder.position = position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.categories_gallery_row_item, parent, false);
        return new CategoryViewHolder(context, itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public CategoryAdapter(Context context, ArrayList items) {
        super();
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatActivity activity;
        public final ImageView image;
        public int position;

        public CategoryViewHolder(Context context, View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.imageView);
            // The context must be an AppCompatActivity or this cast throws; the click listener
            // starts the gallery from it.
            this.activity = (AppCompatActivity) context;
            itemView.setOnClickListener(new GalleryItemClickListener(this));
        }
    }
}
