/*
 * Runs after the old favorites file is deleted and starts the activity's startup sync through the
 * continuation that scheduled the delete. This is the same step FindFavoritesContinuation takes
 * when nothing was found.
 */
package app.ixvinex.actions;

import com.google.android.gms.tasks.OnSuccessListener;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

public final class RefreshFavoritesListener implements OnSuccessListener {
    public final FindFavoritesContinuation continuation;

    public RefreshFavoritesListener(FindFavoritesContinuation findFavoritesContinuation) {
        this.continuation = findFavoritesContinuation;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        FavoritesActivity.runStartupSync(this.continuation.activity);
    }
}
