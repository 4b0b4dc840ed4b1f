/*
 * Shows the images of one ImageSection as rows in a RecyclerView, each loaded from its Imgur URL
 * with Glide. When CallPrefs.enabled is off, each row also gets a lock or unlock overlay.
 * onBindViewHolder writes the section index and position into the holder so PagerClickListener can
 * open the pager at that image. Row height is fixed at creation from screen height, and the item
 * count is the length of the section's image array.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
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

import app.dialer.CallPrefs;
import app.dialer.FavoritesStore;
import app.media.KeyCounter;
import model.ContactImage;
import model.ImageSection;

public final class SectionImageAdapter extends RecyclerView.Adapter {

    public final ImageSection section;
    public final Context context;
    /**
     * Only its context is used here, to read the "KEYS" preferences.
     */
    public final KeyCounter settings;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder h = (SectionViewHolder) holder;
        ImageView imageView = h.image;

        imageView.setPadding(1, 1, 1, 1);
        ContactImage contactImage = this.section.getImage(position);
        // Written on every bind so the click listener sends the current section and position, not
        // those from when the holder was made.
        h.sectionId = this.section.index;
        h.position = position;
        String url = FavoritesStore.toImgurUrl(this.section.getImage(position).id);

        boolean unlocked = false;

        // Lock overlays are only shown when the flag is off; the per-image state lives in "KEYS"
        if (!CallPrefs.enabled) {
            if (CallPrefs.enabled) {
                unlocked = false;
            } else {
                // A missing key reads as true, so an image with no stored entry shows the lock
                // overlay.
                unlocked = settings.context
                        .getSharedPreferences("KEYS", Context.MODE_PRIVATE)
                        .getBoolean(contactImage.id, true);
            }

            // True shows the lock and hides the unlock view; false hides the lock but keeps its
            // space (INVISIBLE) and shows the unlock view. When the flag is on, neither view is
            // touched and both keep the state the layout or an earlier bind left.
            if (unlocked) {
                h.lock.setVisibility(View.VISIBLE);
                h.unlock.setVisibility(View.GONE);
            } else {
                h.lock.setVisibility(View.INVISIBLE);
                h.unlock.setVisibility(View.VISIBLE);
            }
        }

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

        // The context must be an Activity for the cast that reads the display metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;
        // Example: a 2400 px tall screen gives 2400 / 2.8 = 857.14, truncated to an 857 px row.
        params.height = (int) (deviceHeight / 2.8);
        return new SectionViewHolder(context, itemView);
    }

    @Override
    public final int getItemCount() {
        // section.images must be non-null before the RecyclerView asks for the count, since it is
        // read without a check.
        return this.section.images.length;
    }

    public SectionImageAdapter(ImageSection section, Context context, KeyCounter settings) {
        super();
        this.section = section;
        this.context = context;
        this.settings = settings;
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final View unlock;
        public final ImageView image;
        public final ImageView lock;
        public int position;
        public int sectionId;

        public SectionViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // The listener holds this holder, so the sectionId and position it reads at click time
            // come from the latest bind.
            itemView.setOnClickListener(new PagerClickListener(this));
            this.image = itemView.findViewById(R.id.imageView);
            this.lock = itemView.findViewById(R.id.lock);
            this.unlock = itemView.findViewById(R.id.unlock_image);
        }
    }
}
