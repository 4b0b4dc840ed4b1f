/*
 * Chains the favorites lookup after an earlier task. It ignores that task's value and reads the
 * root folder from the task it was built with. It then returns the Drive query for that folder's
 * children titled "callfavorites". Returning the query task lets the next step in the chain, such
 * as FindFavoritesContinuation, receive the matching metadata.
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
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class QueryFavoritesContinuation implements Continuation {
    public final FavoritesActivity activity;
    public final Task task;

    public QueryFavoritesContinuation(FavoritesActivity favoritesActivity, Task rootFolderTask) {
        this.activity = favoritesActivity;
        this.task = rootFolderTask;
    }

    @Override // Continuation
    public final Object then(Task previousTask) {
        // previousTask is unused here, and the root-folder task must already have succeeded
        // because getResult throws otherwise.
        DriveFolder rootFolder = (DriveFolder) this.task.getResult();
        ArrayList filters = new ArrayList();
        List emptyList = Collections.emptyList();
        Set emptySet = Collections.emptySet();
        SearchableMetadataField nameField = SearchableField.TITLE;
        if (nameField == null) {
            throw new NullPointerException("Field may not be null.");
        }
        MetadataBundle metadataBundle = new MetadataBundle(new Bundle());
        // This is the same title WriteFavoritesContinuation gives the file it creates, so this
        // query finds files created there.
        metadataBundle.put(nameField, "callfavorites");
        ComparisonFilter nameFilter = new ComparisonFilter<>(Operator.EQUALS, metadataBundle);
        if (!((Object) nameFilter instanceof MatchAllFilter)) {
            filters.add(nameFilter);
        }
        LogicalFilter combinedFilter = new LogicalFilter(Operator.AND, filters, 0);
        // There is one AND filter around the title comparison, and the empty list and set leave
        // the other query options unset.
        Query query = new Query(combinedFilter, null, null, emptyList, false, new ArrayList(emptySet), false);
        FavoritesActivity favoritesActivity = this.activity;
        return favoritesActivity.driveClient.queryChildren(rootFolder, query);
    }
}
