/*
 * Reports any failure of the upload task with a short, fixed toast. The exception is neither
 * logged nor inspected, so its cause never reaches the user.
 */
package app.ixvinex.actions;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

public final class UploadFailureListener implements OnFailureListener {
    public final FavoritesActivity activity;

    public UploadFailureListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // OnFailureListener
    public final void onFailure(Exception e) {
        Toast.makeText(this.activity, "Error, can't upload your favorites to your Drive account!", 0).show();
    }
}
