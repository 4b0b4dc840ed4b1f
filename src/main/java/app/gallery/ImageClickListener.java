package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenActivity;

public final class ImageClickListener implements View.OnClickListener {

    public final FavoritesAdapter.FavoritesViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(this.holder.context, DisplayScreenActivity.class);
        // favorite.id is the item this holder was last bound to.
        i.putExtra("extra_image_id", holder.favorite.id);
        // The context must be an Activity, because the transition override after startActivity
        // casts it.
        Context context = holder.context;
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.nothing);
    }

    public ImageClickListener(FavoritesAdapter.FavoritesViewHolder holder) {
        super();
        this.holder = holder;
    }
}
