package app.ixvinex.actions;

import android.widget.Toast;

import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

/**
 * Shows a short toast when the favorites upload fails; the exception is neither logged nor
 * rethrown.
 */
public final class UploadFailureListener implements o6.e_2 {
    public final FavoritesActivity activity;

    public UploadFailureListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // o6.e_2
    public final void h(Exception e) {
        Toast.makeText(this.activity, "Error, can't upload your favorites to your Drive account!", 0).show();
    }
}
