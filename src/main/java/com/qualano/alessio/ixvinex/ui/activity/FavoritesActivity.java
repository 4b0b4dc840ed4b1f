/*
 * Shows the saved favorites in a two-column grid and adds two toolbar actions for saving favorites
 * to and restoring them from the user's Google account. The adapter is created in onCreate and
 * reloaded on every onResume. The two sync menu items are visible only while signed in. Sign-in
 * state may arrive before or after the menu is inflated, so updateSignInState and
 * onCreateOptionsMenu run the same visibility and first-run tutorial logic, keyed on the
 * "info_showed" preference. runStartupSync starts two Drive calls together and hands both to a
 * continuation once both finish.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.drive.AppFolderCall;
import com.google.android.gms.internal.drive.DriveContentsCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.qualano.alessio.ixvinex.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import app.ixvinex.actions.DrawerActivity;
import app.ixvinex.actions.FavoritesUploadListener;
import app.ixvinex.actions.FindFavoritesContinuation;
import app.ixvinex.actions.QueryFavoritesContinuation;
import app.ixvinex.actions.SaveFavoritesSuccessListener;
import app.ixvinex.actions.UploadFailureListener;
import app.ixvinex.actions.WriteFavoritesContinuation;
import app.gallery.FavoritesAdapter;
import taptargetview.TapTarget;
import taptargetview.TapTargetSequence;
import taptargetview.ViewTapTarget;

public class FavoritesActivity extends DrawerActivity {

    public static final int syncTaskId = 0;

    public RecyclerView recyclerView;

    /**
     * Created in onCreate, which runs before the first onResume, so loadFavorites always has an
     * adapter to call.
     */
    public FavoritesAdapter favoritesAdapter;

    /**
     * Null until onCreateOptionsMenu runs; showTutorial reads their action views, so it must only
     * run after both are set.
     */
    public MenuItem syncUpItem;
    public MenuItem syncDownItem;

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so favorites changed in other screens show up
        // here.
        favoritesAdapter.loadFavorites();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.favorites_title));
        initViews();

        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(manager);
        favoritesAdapter = new FavoritesAdapter(this);
        recyclerView.setAdapter(favoritesAdapter);
    }

    @Override
    public final void updateSignInState(GoogleSignInAccount account){
        super.updateSignInState(account);
        // Before the menu exists there is nothing to show or hide; onCreateOptionsMenu applies the
        // same logic later using signedIn.
        if(syncUpItem == null || syncDownItem == null) return;
        if(account == null){
            syncUpItem.setVisible(false);
            syncDownItem.setVisible(false);
        } else {
            syncUpItem.setVisible(true);
            syncDownItem.setVisible(true);
            // The tutorial is shown only the first time
            SharedPreferences preferences = getPreferences(MODE_PRIVATE);
            // The flag is written before the tutorial starts, so the tutorial appears only once
            // even if it is left unfinished; the local infoShowed still holds the old value, so
            // the check below still sees false on the first run.
            boolean infoShowed = preferences.getBoolean("info_showed", false);
            if(!infoShowed){
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("info_showed", true);
                // commit writes synchronously, so the flag is stored before the tutorial runs.
                editor.commit();
            }
            if(!infoShowed){
                showTutorial();
            }
        }
    }

    /**
     * Builds one highlight for each sync item's action view and starts them as a sequence; both
     * targets use the same title, description and color settings.
     */
    public final void showTutorial() {
        TapTargetSequence sequence = new TapTargetSequence(this);
        TapTarget[] tapTargets = new TapTarget[2];

        TapTarget syncUpTarget = new ViewTapTarget(syncUpItem.getActionView(), "Save your favorites!",
                "Save your favorites in your Google account.");
        syncUpTarget.outerCircleColor = R.color.circle_color;
        syncUpTarget.prepareOuterCircle();
        syncUpTarget.targetCircleColor = android.R.color.white;
        syncUpTarget.titleTextSize = 20;
        syncUpTarget.descriptionTextSize = 10;
        syncUpTarget.titleTextColor = android.R.color.holo_blue_bright;
        syncUpTarget.descriptionTextColor = android.R.color.holo_blue_bright;
        Typeface typeface = Typeface.SANS_SERIF;
        if (typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        syncUpTarget.titleTypeface = typeface;
        syncUpTarget.descriptionTypeface = typeface;
        syncUpTarget.dimColor = android.R.color.black;
        syncUpTarget.drawShadow = true;
        syncUpTarget.cancelable = false;
        syncUpTarget.tintTarget = true;
        syncUpTarget.transparentTarget = false;
        syncUpTarget.targetRadius = 60;
        tapTargets[0] = syncUpTarget;

        TapTarget syncDownTarget = new ViewTapTarget(syncDownItem.getActionView(), "Restore your favorites!",
                "Restore your favorites from your Google account.");
        syncDownTarget.outerCircleColor = R.color.circle_color;
        syncDownTarget.prepareOuterCircle();
        syncDownTarget.targetCircleColor = android.R.color.white;
        syncDownTarget.titleTextSize = 20;
        syncDownTarget.descriptionTextSize = 10;
        syncDownTarget.titleTextColor = android.R.color.holo_blue_bright;
        syncDownTarget.descriptionTextColor = android.R.color.holo_blue_bright;
        Typeface downTypeface = Typeface.SANS_SERIF;
        if (downTypeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        syncDownTarget.titleTypeface = downTypeface;
        syncDownTarget.descriptionTypeface = downTypeface;
        syncDownTarget.dimColor = android.R.color.black;
        syncDownTarget.drawShadow = true;
        syncDownTarget.cancelable = false;
        syncDownTarget.tintTarget = true;
        syncDownTarget.transparentTarget = false;
        syncDownTarget.targetRadius = 60;
        tapTargets[1] = syncDownTarget;

        // Targets are appended in array order, so the save highlight is shown before the restore
        // one.
        Collection targets = sequence.targets;
        Collections.addAll(targets, tapTargets);
        sequence.listener = new TutorialDismissListener();
        // Start only when there is something to show and the sequence is not running yet
        if (!targets.isEmpty() && !sequence.active) {
            sequence.active = true;
            sequence.showNext();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favorites, menu);
        syncUpItem = menu.findItem(R.id.action_sync_up);
        syncDownItem = menu.findItem(R.id.action_sync_down);

        // Converts dp to pixels with rounding, e.g. density 1.5 gives padding (int)(12.5) = 12 and
        // size (int)(60.5) = 60; density 2.0 gives 16 and 80.
        float scale = getResources().getDisplayMetrics().density;
        final int padding = (int)(8 * scale + 0.5f);
        final int size = (int) (40 * scale + 0.5f);

        // One square params object is shared by both action views, so both icons get the same
        // size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        ImageView syncUpImageView = (ImageView) syncUpItem.getActionView();
        syncUpImageView.setLayoutParams(params);
        syncUpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a fresh app-folder call; the first continuation also receives
                // that task itself, and the second continuation runs on the task the first one
                // returns.
                Task appFolderTask = driveClient.callApi(0, new AppFolderCall());
                appFolderTask.continueWithTask(new QueryFavoritesContinuation(FavoritesActivity.this, appFolderTask))
                        .continueWithTask(new FindFavoritesContinuation(FavoritesActivity.this));
            }
        });
        syncUpImageView.setImageResource(R.drawable.save_icon);
        syncUpImageView.setPadding(padding, 0, padding, 0);

        ImageView syncDownImageView = (ImageView) syncDownItem.getActionView();
        syncDownImageView.setLayoutParams(params);
        syncDownImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Task appFolderTask = driveClient.callApi(0, new AppFolderCall());
                FavoritesUploadListener listener1 = new FavoritesUploadListener(FavoritesActivity.this, appFolderTask);
                // The listener runs on the main thread and only when the app-folder call succeeds.
                appFolderTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener1);
            }
        });
        syncDownImageView.setImageResource(R.drawable.import_favorites);
        syncDownImageView.setPadding(padding, 0, padding, 0);

        // Same visibility and first-run tutorial logic as updateSignInState, for when sign-in was
        // already known before the menu was inflated.
        if(signedIn){
            syncUpItem.setVisible(true);
            syncDownItem.setVisible(true);
            // The tutorial is shown only the first time
            SharedPreferences preferences = getPreferences(MODE_PRIVATE);
            boolean infoShowed = preferences.getBoolean("info_showed", false);
            if(!infoShowed){
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("info_showed", true);
                editor.commit();
            }
            if(!infoShowed){
                showTutorial();
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Starts the two Drive calls at once; whenAllComplete finishes when both are done, whether
     * they succeeded or failed, and the continuation gets both original tasks so it can check
     * each. Both listeners are registered with the activity, so the Tasks API drops them when the
     * activity stops.
     */
    public static void runStartupSync(FavoritesActivity activity) {

        Task appFolderTask = activity.driveClient.callApi(0, new AppFolderCall());
        Task readFileTask = activity.driveClient.callApi(1, new DriveContentsCall());
        Task combine = Tasks.whenAllComplete(Arrays.asList(new Task[]{appFolderTask, readFileTask}));
        combine.continueWithTask(new WriteFavoritesContinuation(activity, appFolderTask, readFileTask))
                .addOnSuccessListener(activity, new SaveFavoritesSuccessListener(activity))
                .addOnFailureListener(activity, new UploadFailureListener(activity));

    }
}
