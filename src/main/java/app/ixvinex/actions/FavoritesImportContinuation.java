package app.ixvinex.actions;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.qualano.alessio.ixvinex.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs once the Drive file is open: stores its text as the favorites, refreshes the list, then
 * releases the opened contents.
 */
public final class FavoritesImportContinuation implements Continuation {
    public final DriveSuccessListener parent;

    @Override
    public final Object then(Task task) throws IOException {
        r5.c_2 contents = (r5.c_2) task.getResult();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(contents.c()));
        String line = bufferedReader.readLine();
        String str = "";
        // Reads until readLine returns null at end of stream; an empty file stores an empty
        // string.
        while (line != null) {
            str = androidx.recyclerview.widget.n_2.d(str, line);
            line = bufferedReader.readLine();
        }

        DriveSuccessListener driveSuccessListener = parent;

        // The imported text replaces the stored favorites outright, and commit writes them before
        // the adapter refresh below reads them.
        SharedPreferences.Editor edit = driveSuccessListener.parent.activity.getApplicationContext().getSharedPreferences("Favorites", 0).edit();
        edit.putString("Favorites_key", str);
        edit.commit();

        FavoritesUploadListener favoritesUploadListener = driveSuccessListener.parent;
        FavoritesActivity favoritesActivity = favoritesUploadListener.activity;

        favoritesActivity.favoritesAdapter.loadFavorites();

        FavoritesActivity activity =  favoritesUploadListener.activity;
        Toast.makeText(activity, activity.getText(R.string.favorites_imported), 0).show();
        g5.c_2 driveClient = activity.driveClient;
        driveClient.getClass();
        j5.n_2.a("DriveContents is already closed", !contents.k());
        // The contents are released only after their text is read and stored; the returned task
        // completes when release does.
        contents.j();
        return driveClient.d(1, new com.google.android.gms.internal.drive.r_2(contents));
    }

    public FavoritesImportContinuation(DriveSuccessListener parent) {
        this.parent = parent;
    }
}
