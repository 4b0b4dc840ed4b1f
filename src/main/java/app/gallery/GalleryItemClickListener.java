/*
 * Starts GalleryActivity from a category row, passing the row's last bound position under the
 * "com.example.ixvinex.CAT_INDEX" extra key.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.qualano.alessio.ixvinex.ui.activity.GalleryActivity;

public final class GalleryItemClickListener implements View.OnClickListener {

    public final CategoryAdapter.CategoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(holder.activity, GalleryActivity.class);
        // Read when the click happens, so it reflects the latest bind of a recycled holder.
        i.putExtra("com.example.ixvinex.CAT_INDEX", holder.position);
        i.setFlags(268435456);
        holder.activity.startActivity(i);
    }

    public GalleryItemClickListener(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }
}
