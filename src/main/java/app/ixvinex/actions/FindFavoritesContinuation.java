package app.ixvinex.actions;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.drive.x1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import listeners.DeleteFailureListener;

/**
 * Given the search results for "callfavorites", deletes the first match and then syncs again; with
 * no match it syncs straight away.
 */
public final class FindFavoritesContinuation implements Continuation {
    public final FavoritesActivity activity;

    public FindFavoritesContinuation(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // Continuation
    public final Object then(Task task) {
        r5.i_2 results = (r5.i_2) task.getResult();
        if (results.getCount() == 0) {
            FavoritesActivity.runStartupSync(this.activity);
            return null;
        }
        // Only the first match is deleted, even if several files share the name.
        com.google.android.gms.internal.drive.i_2 existingFile = ((DriveId) results.i(0).G(x1_2.a)).O();
        FavoritesActivity favoritesActivity = this.activity;
        g5.c_2 driveClient = favoritesActivity.driveClient;
        j5.n_2.h(existingFile.a);
        Task deleteTask = driveClient.d(1, new com.google.android.gms.internal.drive.m_2(existingFile));
        deleteTask.addOnSuccessListener(favoritesActivity, new RefreshFavoritesListener(this));
        deleteTask.addOnFailureListener(favoritesActivity, new DeleteFailureListener(favoritesActivity));
        return null;
    }
}
