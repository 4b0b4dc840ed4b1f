/*
 * Looks up the favorites file once the root-folder task has succeeded. It reads the folder from
 * the task it was built with and asks the Drive client for that folder's children whose title
 * equals "callfavorites". The query result goes to a DriveSuccessListener. The value passed to
 * onSuccess is not used, so the stored task must already be complete when this runs. The query
 * matches the one QueryFavoritesContinuation builds and the title WriteFavoritesContinuation gives
 * new files.
 */
package app.ixvinex.actions;

import android.os.Bundle;

import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.metadata.SearchableMetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.Operator;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FavoritesUploadListener implements OnSuccessListener {
    public final FavoritesActivity activity;
    public final Task task;

    public FavoritesUploadListener(FavoritesActivity favoritesActivity, Task rootFolderTask) {
        this.activity = favoritesActivity;
        this.task = rootFolderTask;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        // Task.getResult throws if the task is unfinished or failed, so this listener belongs only
        // where the root-folder task has succeeded.
        DriveFolder rootFolder = (DriveFolder) this.task.getResult();
        ArrayList filters = new ArrayList();
        List emptyList = Collections.emptyList();
        Set emptySet = Collections.emptySet();
        SearchableMetadataField nameField = SearchableField.TITLE;
        if (nameField == null) {
            throw new NullPointerException("Field may not be null.");
        }
        MetadataBundle metadataBundle = new MetadataBundle(new Bundle());
        metadataBundle.put(nameField, "callfavorites");
        ComparisonFilter nameFilter = new ComparisonFilter<>(Operator.EQUALS, metadataBundle);
        if (!((Object) nameFilter instanceof MatchAllFilter)) {
            filters.add(nameFilter);
        }
        LogicalFilter combinedFilter = new LogicalFilter(Operator.AND, filters, 0);
        // There is a single AND filter holding the one title comparison, and the empty list and
        // set leave the other query options unset.
        Query query = new Query(combinedFilter, null, null, emptyList, false, new ArrayList(emptySet), false);
        Task queryTask = this.activity.driveClient.queryChildren(rootFolder, query);
        DriveSuccessListener driveSuccessListener = new DriveSuccessListener(this);
        // The main-thread executor makes DriveSuccessListener receive the query result on the UI
        // thread.
        queryTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, driveSuccessListener);
    }
}
