/*
 * Handles a successful Drive metadata query for saved favorites: an empty result shows a toast,
 * otherwise the first entry's file is opened through the activity's driveClient and its contents
 * go to FavoritesImportContinuation.
 */
package app.ixvinex.actions;

import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.internal.drive.DriveFailureLogger;
import com.google.android.gms.internal.drive.MetadataFields;
import com.google.android.gms.internal.drive.OpenFileCall;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DriveSuccessListener implements OnSuccessListener {
    public final FavoritesUploadListener parent;

    @Override
    public final void onSuccess(Object result) {
        MetadataBuffer buffer = (MetadataBuffer) result;
        DriveSuccessListener driveSuccessListener = this;
        // A count of zero means nothing to import, so no Drive call is made.
        if (buffer.getCount() == 0) {
            Toast.makeText(driveSuccessListener.parent.activity, "There are no favorites saved in your Drive account!", 0).show();
            return;
        }
        // Only entry 0 is used; any further matches in the buffer are ignored.
        DriveFile driveFile = ((DriveId) buffer.get(0).get(MetadataFields.DRIVE_ID)).asDriveFile();
        GoogleApi driveClient = driveSuccessListener.parent.activity.driveClient;
        driveClient.getClass();

        // The file is opened, then FavoritesImportContinuation reads it; DriveFailureLogger is
        // attached to the chained task.
        driveClient.callApi(0, new OpenFileCall(driveFile)).continueWithTask(new FavoritesImportContinuation(driveSuccessListener)).addOnFailureListener(new DriveFailureLogger());
    }

    public DriveSuccessListener(FavoritesUploadListener parent) {
        this.parent = parent;
    }
}
