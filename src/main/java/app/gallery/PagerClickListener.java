/*
 * Opens DisplayScreenPagerActivity for a tapped section image. It passes the section index and
 * position that SectionImageAdapter wrote into the holder on its last bind, then applies a
 * bottom-in slide transition.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

public final class PagerClickListener implements View.OnClickListener {

    public final SectionImageAdapter.SectionViewHolder holder;

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(this.holder.context, DisplayScreenPagerActivity.class);
        // These values are read at click time, so a recycled holder sends its current item, not
        // the one it was created for.
        i.putExtra("com.example.ixvinex.SECTION", this.holder.sectionId);
        i.putExtra("com.example.ixvinex.POSITION", this.holder.position);
        Context context = this.holder.context;
        // The holder's context must be an Activity for the transition call that follows.
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.nothing);
    }

    public PagerClickListener(SectionImageAdapter.SectionViewHolder holder) {
        super();
        this.holder = holder;
    }
}
