/*
 * List row with a title, an icon and an optional description. setDescription either shows the
 * description and sets a 72dp minimum height, or hides it and sets a 56dp minimum height, so
 * one-line and two-line rows keep consistent heights.
 */
package com.qualano.alessio.ixvinex.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.qualano.alessio.ixvinex.R;

import app.dialer.DialerUtils;

public class ListItem extends ConstraintLayout {
    @BindView(R.id.list_item_desc)
    TextView mDescText;
    @BindView(R.id.list_item_icon)
    ImageView mIcon;
    @BindView(R.id.list_item_title)
    TextView mTitleText;

    public void setDescription(String description) {
        int tallHeight;
        int shortHeight;
        // A null or empty description counts as no description.
        if (description != null && !description.isEmpty()) {
            this.mDescText.setText(description);
            // 0 is View.VISIBLE. 8 below is View.GONE, which also frees the description's space in
            // the layout.
            this.mDescText.setVisibility(0);
            // The converted pixel value is truncated to int by the cast.
            tallHeight = (int)DialerUtils.dpToPx(72.0F, this.getContext());
            this.setMinHeight(tallHeight);
        } else {
            this.mDescText.setVisibility(8);
            Context context = this.getContext();
            shortHeight = (int)DialerUtils.dpToPx(56.0F, context);
            this.setMinHeight(shortHeight);
        }
    }

    public void setIcon(Drawable drawable) {
        this.mIcon.setImageDrawable(drawable);
    }

    public void setTitle(String text) {
        this.mTitleText.setText(text);
    }

    protected ListItem() {
        super(null, null);
    }
}
