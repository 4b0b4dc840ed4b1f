/*
 * Opens DisplayScreenPagerActivity for a tapped favorite. It scans every ImageSection for an image
 * with the same id, passes that section's index and the image's position as extras, and then
 * slides the new screen in from the bottom.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

import model.ImageSection;

public final class ImageClickListener implements View.OnClickListener {

    public final FavoritesAdapter.FavoritesViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(this.holder.context, DisplayScreenPagerActivity.class);
        // favorite.id is the item this holder was last bound to; the pager opens at its section
        // and position.
        for (ImageSection section : ImageSection.sections) {
            // If the id occurs more than once, the last match wins because later putExtra calls
            // overwrite the same keys; if it occurs nowhere, no extras are added.
            for (int p = 0; p < section.images.length; p++) {
                if (section.images[p].id.equals(holder.favorite.id)) {
                    i.putExtra("com.example.ixvinex.SECTION", section.index);
                    i.putExtra("com.example.ixvinex.POSITION", p);
                }
            }
        }
        Context context = holder.context;
        // The holder's context must be an Activity, since it is cast to one for the transition
        // that follows.
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.nothing);
    }

    public ImageClickListener(FavoritesAdapter.FavoritesViewHolder holder) {
        super();
        this.holder = holder;
    }
}
