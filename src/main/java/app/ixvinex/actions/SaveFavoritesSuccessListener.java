/*
 * Shows a short toast with the favorites_saved text when the save task succeeds, ignoring the
 * task's result.
 */
package app.ixvinex.actions;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

public final class SaveFavoritesSuccessListener implements OnSuccessListener {
    public final FavoritesActivity activity;

    public SaveFavoritesSuccessListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        FavoritesActivity favoritesActivity = this.activity;
        // The activity serves as both the toast's context and the source of the localized text,
        // and duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(favoritesActivity, favoritesActivity.getText(R.string.favorites_saved), 0).show();
    }
}
