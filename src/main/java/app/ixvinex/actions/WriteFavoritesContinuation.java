/*
 * Creates the favorites file on Drive after a folder task and a contents task have finished. It
 * writes the favorites string kept in shared preferences into the new contents and sets the title
 * "callfavorites" and type text/plain. It then asks the Drive client to create the file in that
 * folder. The returned task carries the creation result, so the next link in the chain can tell
 * whether the upload worked. The title matches the name the query continuations search for.
 */
package app.ixvinex.actions;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.ExecutionOptions;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.drive.CreateFileCall;
import com.google.android.gms.internal.drive.MetadataFields;
import com.google.android.gms.internal.drive.MimeTypeValue;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.io.IOException;

public final class WriteFavoritesContinuation implements Continuation {
    public final FavoritesActivity activity;
    public final Task task;
    public final Task writeTask;

    public WriteFavoritesContinuation(FavoritesActivity favoritesActivity, Task folderTask, Task contentsTask) {
        this.activity = favoritesActivity;
        this.task = folderTask;
        this.writeTask = contentsTask;
    }

    @Override // Continuation
    public final Object then(Task previousTask) throws IOException {
        // previousTask is not read, and both stored tasks must already have succeeded because
        // getResult throws otherwise.
        DriveFolder parentFolder = (DriveFolder) this.task.getResult();
        DriveContents contents = (DriveContents) this.writeTask.getResult();
        // With no saved favorites, the default "" produces an empty file. getBytes encodes with
        // the platform default charset.
        contents.getOutputStream().write(this.activity.getApplicationContext().getSharedPreferences("Favorites", 0).getString("Favorites_key", "").getBytes());
        MetadataBundle metadataBundle = new MetadataBundle(new Bundle());
        metadataBundle.put(MetadataFields.TITLE, "callfavorites");
        MetadataField mimeTypeField = MetadataFields.MIME_TYPE;
        metadataBundle.put(mimeTypeField, "text/plain");
        MetadataChangeSet changeSet = new MetadataChangeSet(metadataBundle);
        GoogleApi driveClient = this.activity.driveClient;
        ExecutionOptions options = new ExecutionOptions();
        String mimeType = (String) mimeTypeField.getValue(changeSet.metadataBundle.bundle);
        // A MIME type, when present, may not be empty. With "text/plain" this check and the
        // Google-apps check below both pass.
        Preconditions.checkArgument(mimeType == null || !mimeType.isEmpty());
        MimeTypeValue mimeTypeValue = mimeType == null ? null : new MimeTypeValue(mimeType);
        if (mimeTypeValue != null) {
            String value = mimeTypeValue.value;
            if (value.startsWith("application/vnd.google-apps") || value.equals("application/vnd.google-apps.folder")) {
                throw new IllegalArgumentException("May not create shortcut files using this method. Use DriveFolder.createShortcutFile() instead.");
            }
        }
        return driveClient.callApi(1, new CreateFileCall(parentFolder, changeSet, contents, options));
    }
}
