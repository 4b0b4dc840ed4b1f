package app.ixvinex.actions;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.drive.x1_2;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import listeners.DeleteFailureListener;

import o6.z_2;

/**
 * Given the search results for "callfavorites", deletes the first match and then syncs again; with
 * no match it syncs straight away.
 */
public final class FindFavoritesContinuation implements o6.a_2 {
    public final FavoritesActivity activity;

    public FindFavoritesContinuation(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // o6.a_2
    public final Object f(o6.i_2 task) {
        r5.i_2 results = (r5.i_2) task.m();
        if (results.getCount() == 0) {
            FavoritesActivity.runStartupSync(this.activity);
            return null;
        }
        // Only the first match is deleted, even if several files share the name.
        com.google.android.gms.internal.drive.i_2 existingFile = ((DriveId) results.i(0).G(x1_2.a)).O();
        FavoritesActivity favoritesActivity = this.activity;
        g5.c_2 driveClient = favoritesActivity.driveClient;
        j5.n_2.h(existingFile.a);
        z_2 deleteTask = driveClient.d(1, new com.google.android.gms.internal.drive.m_2(existingFile));
        deleteTask.f(favoritesActivity, new RefreshFavoritesListener(this));
        deleteTask.s(favoritesActivity, new DeleteFailureListener(favoritesActivity));
        return null;
    }
}
