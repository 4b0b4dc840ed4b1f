package app.ixvinex.actions;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.drive.f2_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.qualano.alessio.ixvinex.ui.activity.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import v5.v_2;

/**
 * Looks for a file named "callfavorites" in the folder produced by the task given to the
 * constructor, and passes the query result on to a DriveSuccessListener.
 */
public final class FavoritesUploadListener implements OnSuccessListener {
    public final FavoritesActivity activity;
    public final Task task;

    public FavoritesUploadListener(FavoritesActivity favoritesActivity, Task rootFolderTask) {
        this.activity = favoritesActivity;
        this.task = rootFolderTask;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        // The folder task must already have finished when this runs; its result is cast straight
        // to the folder type.
        r5.e_2 rootFolder = (r5.e_2) this.task.getResult();
        ArrayList filters = new ArrayList();
        List emptyList = Collections.emptyList();
        Set emptySet = Collections.emptySet();
        f2_2 nameField = u5.c_2.a;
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
        Task queryTask = this.activity.driveClient.e(rootFolder, query);
        DriveSuccessListener driveSuccessListener = new DriveSuccessListener(this);
        // The listener receives this instance so it can reach the activity and the stored task.
        queryTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, driveSuccessListener);
    }
}
