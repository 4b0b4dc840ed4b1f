/*
 * Acts on the result of the favorites title query. With no match it starts the activity's startup
 * sync at once. Otherwise it deletes the first matching Drive file, and RefreshFavoritesListener
 * starts the same sync once the delete succeeds. Only the first match is deleted when several
 * share the title.
 */
package app.ixvinex.actions;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.internal.drive.DeleteCall;
import com.google.android.gms.internal.drive.MetadataFields;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import listeners.DeleteFailureListener;

public final class FindFavoritesContinuation implements Continuation {
    public final FavoritesActivity activity;

    public FindFavoritesContinuation(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // Continuation
    public final Object then(Task task) {
        MetadataBuffer results = (MetadataBuffer) task.getResult();
        // An empty result leaves nothing to remove, so this goes straight to the sync.
        if (results.getCount() == 0) {
            FavoritesActivity.runStartupSync(this.activity);
            return null;
        }
        DriveFile existingFile = ((DriveId) results.get(0).get(MetadataFields.DRIVE_ID)).asDriveFile();
        FavoritesActivity favoritesActivity = this.activity;
        GoogleApi driveClient = favoritesActivity.driveClient;
        Preconditions.checkNotNull(existingFile.driveId);
        Task deleteTask = driveClient.callApi(1, new DeleteCall(existingFile));
        // Both listeners are tied to the activity, so the Tasks API drops them if the activity
        // stops before the delete finishes.
        deleteTask.addOnSuccessListener(favoritesActivity, new RefreshFavoritesListener(this));
        deleteTask.addOnFailureListener(favoritesActivity, new DeleteFailureListener(favoritesActivity));
        return null;
    }
}
