package app.ixvinex.actions;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.drive.x1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.io.IOException;

/**
 * Writes the stored favorites into the new file contents, then creates a text/plain file named
 * "callfavorites" in the parent folder.
 */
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
        r5.e_2 parentFolder = (r5.e_2) this.task.getResult();
        r5.c_2 contents = (r5.c_2) this.writeTask.getResult();
        // If nothing is stored under "Favorites_key", an empty file is written. getBytes() uses
        // the platform default charset.
        contents.b().write(this.activity.getApplicationContext().getSharedPreferences("Favorites", 0).getString("Favorites_key", "").getBytes());
        MetadataBundle metadataBundle = new MetadataBundle(new Bundle());
        metadataBundle.O(x1_2.G, "callfavorites");
        s5.c_2 mimeTypeField = x1_2.x;
        metadataBundle.O(mimeTypeField, "text/plain");
        r5.j_2 changeSet = new r5.j_2(metadataBundle);
        g5.c_2 driveClient = this.activity.driveClient;
        r5.h_2 options = new r5.h_2();
        String mimeType = (String) mimeTypeField.a(changeSet.a.r);
        // A MIME type may be absent, but it must not be an empty string.
        j5.n_2.b(mimeType == null || !mimeType.isEmpty());
        t5.k_2 mimeTypeValue = mimeType == null ? null : new t5.k_2(mimeType);
        if (mimeTypeValue != null) {
            String value = mimeTypeValue.a;
            // Google Apps types are refused because such files cannot be created with this call;
            // the message points to DriveFolder.createShortcutFile() instead.
            if (value.startsWith("application/vnd.google-apps") || value.equals("application/vnd.google-apps.folder")) {
                throw new IllegalArgumentException("May not create shortcut files using this method. Use DriveFolder.createShortcutFile() instead.");
            }
        }
        return driveClient.d(1, new com.google.android.gms.internal.drive.s_2(parentFolder, changeSet, contents, options));
    }
}
