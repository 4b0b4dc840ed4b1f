/*
 * Shows one image category as a three-column grid, chosen by an index passed in the launching
 * intent, under a banner ad. The drawer entry for that index is checked, and the drawer is closed
 * on both create and resume. Toolbar actions open the favorites screen or shuffle the grid, the
 * badge opens the screen for getting more keys, and Back goes to the declared parent activity
 * instead of the previous one.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.qualano.alessio.ixvinex.R;

import core.NavUtils;

import java.util.Collections;

import app.ixvinex.actions.DrawerActivity;
import app.gallery.SectionImageAdapter;
import model.ImageSection;

public class GalleryActivity extends DrawerActivity {

    public SectionImageAdapter adapter;
    public RecyclerView recyclerView;
    public ImageSection category;
    public int categoryIndex;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);


        // A missing extra falls back to index 0.
        categoryIndex = getIntent().getIntExtra("com.example.ixvinex.CAT_INDEX", 0);
        category = ImageSection.get(categoryIndex);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is set up before the null check, so a missing category gets an empty title.
        setupToolbar(toolbar, category != null ? category.title : "");
        initViews();
        if(category == null){
            // Returning right after finish keeps the rest of onCreate from using the null
            // category; the drawer, list and adapter are then left as they are.
            finish();
            return;
        }
        drawerList.setItemChecked(categoryIndex, true);
        drawerLayout.closeDrawers();

        setTitle(category.title);
        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new SectionImageAdapter(category, this, keysStore);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Items the base class handles are consumed there first.
        if(super.onOptionsItemSelected(item)) return true;
        switch (item.getItemId()) {
            case R.id.action_favorite:
                Intent intent = new Intent(this, FavoritesActivity.class);
                startActivity(intent);
                return true;
            case R.id.action_random:
                // Shuffles the section's item list in place, so the new order stays in that list,
                // and then redraws the whole grid.
                Collections.shuffle(adapter.section.items);
                adapter.notifyDataSetChanged();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        drawerList.setItemChecked(categoryIndex, true);
        drawerLayout.closeDrawers();
        // Redraws every cell, so changes made while another screen was open are shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);

        // Stored in a field of the base class rather than attached to a view here.
        badgeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), GetMoreKeysActivity.class);
                startActivity(intent);
            }
        };
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // A null intent means no parent is declared for this activity, and the exception message
        // names the manifest metadata that is needed.
        if(upIntent == null) {
            throw new IllegalArgumentException("Activity " +
                    this.getClass().getSimpleName() +
                    " does not have a parent activity name specified." +
                    " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> " +
                    " element in your manifest?)");
        }
        // The base onBackPressed is not called, so Back always navigates up to the parent.
        NavUtils.Api16Impl.navigateUpTo(this, upIntent);
    }
}
