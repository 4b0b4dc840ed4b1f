/*
 * Runs the home screen: it initialises settings and ads, lists the categories from
 * ConfigChecker.items in a one-column grid, and keeps a BillingHelper whose listener only watches
 * for the unlock_all purchase. When the category list is empty, it builds a retry or quit dialog
 * and passes it to ConfigChecker.check; ErrorDialogCallback recreates this activity once items
 * exist. The static firstLaunch flag outlives that recreation, so the loading screen and the
 * delayed interstitial are handled only on the first creation with items. On destroy it releases
 * billing and clears the first-instance preference.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixvinex.app.core.billing.BillingHelper;
import com.ixvinex.app.core.data.config.ConfigChecker;
import com.ixvinex.app.core.ui.base.InterstitialListener;
import com.ixvinex.app.core.util.ContextUtils;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualano.alessio.ixvinex.R;

import java.util.List;

import app.dialer.AppSettings;
import app.dialer.CallPrefs;
import app.gallery.CategoryAdapter;
import app.ixvinex.actions.DrawerActivity;

public class MainActivity extends DrawerActivity {

	public AdView mAdView;
	/**
	 * Static, so it outlives activity recreation; it is cleared only inside the delayed runnable,
	 * which runs only when items were present.
	 */
	public static boolean firstLaunch = true;
	public static InterstitialAd mInterstitialAd;
    public View mDialerView;

    public BillingHelper billingHelper;

    public CoordinatorLayout mMainLayout; public RecyclerView mRecyclerView;

    public GridLayoutManager layoutManager;
    public CategoryAdapter adapter;
    public View loadingScreen;

    @Override
    public void onBackPressed() {
        // Overrides the default back handling, so back does not simply finish the activity.
        f.a();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Init prefs and contextUtils
        AppSettings.init(this);
        // Both initialisers run before anything that reads AppSettings, such as onDestroy's
        // getInstance call.
        ContextUtils.init(this);

		// Binds the view fields of this activity
		ButterKnife.bind(this);

		//Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.app_name).toUpperCase());

		initViews();

		// On later creations, such as after ErrorDialogCallback calls recreate, the loading screen
		// is hidden at once.
		if(!firstLaunch) {
			loadingScreen.setVisibility(View.GONE);
		}

		//AdMob initialization
		String appId = getResources().getString(R.string.admob_app_id);
		MobileAds.getInstance().initialize(this, appId, null);

		//InterstitialAd initialization
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.splash_screen_interstitial_id));
		mInterstitialAd.setAdListener(new InterstitialListener(this));
		InterstitialAd interstitialAd = mInterstitialAd;
		AdRequest request = new AdRequest.Builder().build();
		// The interstitial starts loading here so it may be ready when the two-second timer below
		// fires.
		interstitialAd.ad.loadAd(request.internalRequest);

		//Ad initialization
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest adRequest = builder.build();
		mAdView.loadAd(adRequest);

		// The adapter is built even when the list is empty.
		adapter = new CategoryAdapter(this, ConfigChecker.items);

		// With no categories, the error dialog path is taken instead of the splash timer, so
		// firstLaunch stays true.
		if(ConfigChecker.items.isEmpty()){
		    //Creates an AlertDialog to manually trigger the config check again, or to quit
            showDownloadErrorDialog();
        } else {
			if(firstLaunch) {
				Handler handler = new Handler();
				// After 2000 ms, the interstitial is shown if it has loaded; otherwise the loading
				// screen is simply hidden.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.ad.show();
						} else {
							loadingScreen.setVisibility(View.GONE);
						}
						firstLaunch = false;
					}
				}, 2000);
			}
		}
		layoutManager = new GridLayoutManager(getApplicationContext(), 1);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(adapter);

		FirebaseAnalytics.getInstance(this);

		billingHelper = new BillingHelper(this, new MainPurchaseListener());

	}

	@Override
	public void onDestroy() {
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		AppSettings prefs = AppSettings.getInstance();
		// Reads the first-instance flag, falling back to the default stored in
		// AppSettings.defaults, and sets it to false on the first destroy where it is still true.
		if(prefs.prefs.getBoolean(prefs.context.getString(R.string.pref_is_first_instance_key), (Boolean) AppSettings.defaults.get(R.string.pref_is_first_instance_key))){
			AppSettings firstInstancePrefs = AppSettings.getInstance();
			// Creates an editor only outside a batch edit and when none exists yet, matching how
			// AppSettings keeps its editor.
			if (!firstInstancePrefs.batchEditing && firstInstancePrefs.editor == null) {
				firstInstancePrefs.editor = firstInstancePrefs.prefs.edit();
			}
			firstInstancePrefs.editor.putBoolean(firstInstancePrefs.context.getString(R.string.pref_is_first_instance_key), false);
			// Outside a batch edit the change is written right away
			if (!firstInstancePrefs.batchEditing) {
				SharedPreferences.Editor editor = firstInstancePrefs.editor;
				if (editor != null) {
					editor.commit();
					// The editor reference is cleared after the commit, so the next write creates
					// a fresh one.
					firstInstancePrefs.editor = null;
				}
			}
		}
		super.onDestroy();
	}

	@Override
    public void onResume() {
        super.onResume();
	    // The billing helper is connected again on resume only while its connectionState is 0.
	    if (billingHelper != null && billingHelper.connectionState == 0) {
		    billingHelper.connect();
	    }
    }

    public class MainPurchaseListener implements BillingHelper.BillingListener {

	    @Override
	    public void onPurchaseResult(String token, int responseCode) {
	    }

	    /**
	     * Only unlock_all has an effect here; key packs are neither recorded nor acknowledged on
	     * this screen.
	     */
	    @Override
	    public void onPurchasesUpdated(List<Purchase> purchases) {
		    for (Purchase purchase : purchases) {
			    switch (purchase.getSku()) {
				    case "unlock_all":
					    CallPrefs.enabled = true;
					    break;
			    }
		    }
	    }

	    @Override
	    public void onSetupFinished() {

	    }
    }

	/**
	 * The retry button calls this, which builds a new dialog and runs ConfigChecker.check again.
	 */
	public static void retryDownloadCheck(MainActivity activity){
		activity.showDownloadErrorDialog();
	}


	/*
	 * Code to make the keyboard disappear when clicking outside of the EditText
	 * */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v instanceof EditText) {
				Rect outRect = new Rect();
				v.getGlobalVisibleRect(outRect);
				// Compares the raw touch point with the focused field's visible rect; a tap inside
				// leaves the keyboard open.
				if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
					v.clearFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
		// The event always goes on to super, so the tap still reaches whatever view was touched.
		return super.dispatchTouchEvent( event );
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
	    // Sets the inherited badge listener so that tapping the badge opens GetMoreKeysActivity.
	    badgeClickListener = new View.OnClickListener() {
		    @Override
		    public void onClick(View view) {
			    Intent interestingActivity = new Intent(getApplicationContext(), GetMoreKeysActivity.class);
			    startActivity(interestingActivity);
		    }
	    };
        return super.onCreateOptionsMenu(menu);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()){
            case R.id.action_favorite:
                startActivity(new Intent(this, FavoritesActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
	}

	@Override
    public void onStart() {
        super.onStart();
    }

	/*
	 * Builds an error dialog that lets the user retry or quit
	 * */
	public final void showDownloadErrorDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
		alertDialog.setTitle(getString(R.string.error_title));
		alertDialog.setMessage(getString(R.string.alert_error_download_body));
		alertDialog.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface di, int which) {
				retryDownloadCheck(MainActivity.this);
			}
		});
		alertDialog.setNegativeButton(getString(R.string.quit), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface di, int which) {
                finish();
			}
		});
		// The builder is handed to ConfigChecker.check rather than shown here, along with the
		// callback that recreates this activity once items are present.
		ConfigChecker.check(getApplicationContext(), alertDialog, new ErrorDialogCallback(this));
	}
}
