package app.ixvinex.actions;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.drive.f2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import v5.v_2;

/**
 * Builds the same name query as FavoritesUploadListener, but as a chained step. The previous
 * task's result is ignored, and the returned query task becomes the chain's next result.
 */
public final class QueryFavoritesContinuation implements Continuation {
    public final FavoritesActivity activity;
    public final Task task;

    public QueryFavoritesContinuation(FavoritesActivity favoritesActivity, Task rootFolderTask) {
        this.activity = favoritesActivity;
        this.task = rootFolderTask;
    }

    @Override // Continuation
    public final Object then(Task previousTask) {
        r5.e_2 rootFolder = (r5.e_2) this.task.getResult();
        ArrayList filters = new ArrayList();
        List emptyList = Collections.emptyList();
        Set emptySet = Collections.emptySet();
        f2_2 nameField = u5.c_2.a;
        // Throws before any query is built if the name field is missing.
        if (nameField == null) {
            throw new NullPointerException("Field may not be null.");
        }
        MetadataBundle metadataBundle = new MetadataBundle(new Bundle());
        metadataBundle.O(nameField, "callfavorites");
        v5.c_2 nameFilter = new v5.c_2<>(v_2.s, metadataBundle);
        if (!((Object) nameFilter instanceof v5.r_2)) {
            filters.add(nameFilter);
        }
        v5.p_2 combinedFilter = new v5.p_2(v_2.t, filters, 0);
        u5.b_2 query = new u5.b_2(combinedFilter, null, null, emptyList, false, new ArrayList(emptySet), false);
        FavoritesActivity favoritesActivity = this.activity;
        return favoritesActivity.driveClient.e(rootFolder, query);
    }
}
