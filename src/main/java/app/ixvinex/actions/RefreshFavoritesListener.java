package app.ixvinex.actions;

import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

/**
 * Once the old favorites file has been deleted, runs the activity's startup sync again.
 */
public final class RefreshFavoritesListener implements o6.f_2 {
    public final FindFavoritesContinuation continuation;

    public RefreshFavoritesListener(FindFavoritesContinuation findFavoritesContinuation) {
        this.continuation = findFavoritesContinuation;
    }

    @Override // o6.f_2
    public final void b(Object result) {
        FavoritesActivity.runStartupSync(this.continuation.activity);
    }
}
