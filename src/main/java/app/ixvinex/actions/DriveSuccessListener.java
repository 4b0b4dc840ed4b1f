package app.ixvinex.actions;

import android.widget.Toast;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.drive.x1_2;
import com.google.android.gms.tasks.OnSuccessListener;

import k6.w_2;

public final class DriveSuccessListener implements OnSuccessListener {
    public final FavoritesUploadListener parent;

    @Override
    public final void onSuccess(Object result) {
        r5.i_2 buffer = (r5.i_2) result;
        DriveSuccessListener driveSuccessListener = this;
        // An empty result means nothing to import, so the user is told and no file is opened.
        if (buffer.getCount() == 0) {
            Toast.makeText(driveSuccessListener.parent.activity, "There are no favorites saved in your Drive account!", 0).show();
            return;
        }
        // Only the first match is imported; any later matches are ignored.
        com.google.android.gms.internal.drive.i_2 driveFile = ((DriveId) buffer.i(0).G(x1_2.a)).O();
        g5.c_2 driveClient = driveSuccessListener.parent.activity.driveClient;
        driveClient.getClass();

        // The file is opened, then FavoritesImportContinuation reads it; w_2 is attached to the
        // chained task.
        driveClient.d(0, new com.google.android.gms.internal.drive.o(driveFile)).continueWithTask(new FavoritesImportContinuation(driveSuccessListener)).addOnFailureListener(new w_2());
    }

    public DriveSuccessListener(FavoritesUploadListener parent) {
        this.parent = parent;
    }
}
