/*
 * Runs after a Drive file opens: it reads the contents into one string, saves it as the favorites
 * preference, reloads the favorites adapter, shows a toast and discards the contents, returning
 * that discard task as the chain's result. It reaches the FavoritesActivity through
 * DriveSuccessListener and then FavoritesUploadListener, and an IOException from reading fails the
 * chained task.
 */
package app.ixvinex.actions;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.internal.drive.DiscardContentsCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FavoritesImportContinuation implements Continuation {
    public final DriveSuccessListener parent;

    @Override
    public final Object then(Task task) throws IOException {
        DriveContents contents = (DriveContents) task.getResult();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(contents.getInputStream()));
        String line = bufferedReader.readLine();
        String str = "";
        // Lines are joined with no separator, so a file holding a, newline, b is stored as ab.
        while (line != null) {
            str = str + line;
            line = bufferedReader.readLine();
        }

        DriveSuccessListener driveSuccessListener = parent;

        SharedPreferences.Editor edit = driveSuccessListener.parent.activity.getApplicationContext().getSharedPreferences("Favorites", 0).edit();
        edit.putString("Favorites_key", str);
        // commit finishes the write before loadFavorites runs below.
        edit.commit();

        FavoritesUploadListener favoritesUploadListener = driveSuccessListener.parent;
        FavoritesActivity favoritesActivity = favoritesUploadListener.activity;

        favoritesActivity.favoritesAdapter.loadFavorites();

        FavoritesActivity activity =  favoritesUploadListener.activity;
        Toast.makeText(activity, activity.getText(R.string.favorites_imported), 0).show();
        GoogleApi driveClient = activity.driveClient;
        driveClient.getClass();
        // checkState throws if the contents were already closed; otherwise they are marked closed
        // before the discard call takes them.
        Preconditions.checkState("DriveContents is already closed", !contents.isClosed());
        contents.markClosed();
        return driveClient.callApi(1, new DiscardContentsCall(contents));
    }

    public FavoritesImportContinuation(DriveSuccessListener parent) {
        this.parent = parent;
    }
}
