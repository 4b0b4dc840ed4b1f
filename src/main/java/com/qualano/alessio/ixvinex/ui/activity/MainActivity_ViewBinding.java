/*
 * Binds five views from a root view to fields of MainActivity, each looked up by id with a field
 * description that names it in any lookup error. Fields that need a specific type go through
 * castView with the expected class, while mDialerView and loadingScreen stay plain View lookups.
 * All binding happens in the constructor.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.qualano.alessio.ixvinex.R;

import view.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.mDialerView = ViewFinder.findRequiredView(source, R.id.dialer_fragment, "field 'mDialerView'");
    target.mMainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root_view, "field 'mMainLayout'"), R.id.root_view, "field 'mMainLayout'", CoordinatorLayout.class);
    target.loadingScreen = ViewFinder.findRequiredView(source, R.id.loading_screen, "field 'loadingScreen'");
    target.mAdView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'mAdView'"), R.id.adView, "field 'mAdView'", AdView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }
}
