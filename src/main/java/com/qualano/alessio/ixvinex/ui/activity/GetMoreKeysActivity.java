/*
 * Runs the screen where the user earns or buys keys: watching a rewarded video, sharing the app
 * once per calendar day, rating it once, or buying a key pack through BillingHelper. Purchases
 * take two steps: PurchaseListener.onPurchasesUpdated stores each key-pack token in purchaseSkus
 * and acknowledges it, then onPurchaseResult looks that token up to decide how many keys keysStore
 * gets. SKU details are fetched once billing setup finishes, and the buy dialog turns them into
 * radio buttons whose ids are offset by PURCHASE_ID_OFFSET. The share date and the voted flag are
 * kept in this activity's private preferences, and updateButtonLayout reads both to pick the share
 * icon and to show or hide the rate button.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.dialer.CallPrefs;
import app.ixvinex.actions.DrawerActivity;
import app.ixvinex.actions.InAppQueryListener;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ixvinex.app.core.billing.BillingHelper;
import com.ixvinex.app.core.data.config.SkuItem;
import com.ixvinex.app.core.download.ImageDownloader;
import com.ixvinex.app.core.ui.base.RewardedVideoListener;
import com.qualano.alessio.ixvinex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GetMoreKeysActivity extends DrawerActivity {

	public static final String TAG = GetMoreKeysActivity.class.getSimpleName();

	//UI
	public RadioGroup keysRadioGroup;
	public ImageView shareButton;
	public ImageView rateUsButton;

	//AdMob
	public RewardedVideoAd rewardedVideoAd;

	//BillingClient
	public BillingHelper billingHelper;
	/**
	 * Maps a purchase token to its SKU; onPurchaseResult can award keys only for tokens that
	 * onPurchasesUpdated put here first.
	 */
	public HashMap<String, String> purchaseSkus;
	/**
	 * Replaced by a new empty list on each loadSkuDetails call; the buy dialog reads it to build
	 * its radio buttons and to map the checked one back to a SKU.
	 */
	public ArrayList<SkuItem> skuDetails;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_more_keys);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setupToolbar(toolbar, getString(R.string.app_name).toUpperCase());

		initViews();

		Context context = getApplicationContext();

		// The ad listener gets this activity, and the first load starts right away, so the video
		// may already be ready when the watch button is tapped.
		rewardedVideoAd = MobileAds.getInstance().getRewardedVideoAdInstance(context);
		rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener(this));
		requestRewardedVideo(this);

		// The helper is connected again from onResume and disposed in onDestroy.
		billingHelper = new BillingHelper(this, new PurchaseListener());
		purchaseSkus = new HashMap<>();

		//Point to video button
		ImageView videoButton = findViewById(R.id.watch_video_button);
		videoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // If the ad has not loaded yet, the user only sees a toast and nothing is retried
                // here.
                if(rewardedVideoAd.isLoaded()) {
                	rewardedVideoAd.show();
                } else{
                	Toast.makeText(getApplicationContext(), getString(R.string.rewarded_video_not_loaded), Toast.LENGTH_SHORT).show();
                }
			}
		});

		//Let them buy a set of keys
		ImageView buyButton = findViewById(R.id.buy_keys_button);
		buyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				buildBuyDialogFor(GetMoreKeysActivity.this).show();
			}
		});

		rateUsButton = findViewById(R.id.rate_us);
		rateUsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Context context = getApplicationContext();
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.example.ixvinex"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				// The voted flag is set and one key is granted as soon as the store intent starts,
				// whether or not a rating follows; updateButtonLayout hides this button from then
				// on, starting at the next onResume.
				GetMoreKeysActivity.markVoted(GetMoreKeysActivity.this);
				keysStore.addKeys(1);
			}
		});

		shareButton = findViewById(R.id.share_button);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Allows one share per calendar day; the key itself is granted only when request
				// code 85 comes back with RESULT_OK in onActivityResult.
				if(!wasSharedTodayFor(GetMoreKeysActivity.this)) {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ixvinex");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "Change Your Calling Screen on Android Phone - Color Phone Ixvinex https://play.google.com/store/apps/details?id=com.example.ixvinex \n#ixvinex");
					sendIntent.setType("text/plain");
					startActivityForResult(sendIntent, 85);
				}
			}
		});

		// The custom rate-us image is fetched only while the user has not voted, because after
		// voting the button is hidden anyway.
		if(!getPreferences(MODE_PRIVATE).getBoolean("HAS_VOTED", false)) {
			final File imageFile = new File(getFilesDir(), "imageblitzkriegbop");

			ImageDownloader.ImageDownloaderCallback callback = new ImageDownloader.ImageDownloaderCallback() {
				@Override
				public void onDownloadComplete(boolean success) {
					if (success) {
						if (imageFile != null && imageFile.exists()) {
							// Runs only after a successful download and only if the file exists,
							// so a failed download leaves the button's default image.
							loadImageInto(imageFile, rateUsButton);
						}
					}
				}

				@Override
				public void onProgress(Integer i) {

				}
			};

			ImageDownloader downloader = new ImageDownloader(getApplicationContext(), callback, imageFile);
			downloader.execute("https://files.example/linkimage_1?dl=1");
		}

		// Also called from onResume, so the layout reflects a share or vote made while this screen
		// was in the background.
		updateButtonLayout();
	}

	/**
	 * Receives the BillingHelper callbacks for this screen: setup, updated purchases, and the
	 * result for a single token.
	 */
	public class PurchaseListener implements BillingHelper.BillingListener {

		@Override
		public void onSetupFinished() {
			// The buy button is shown only after billing setup finishes, and SKU details are
			// requested at the same moment.
			showBuyKeysButton(GetMoreKeysActivity.this);
			loadSkuDetails();
		}

		@Override
		public void onPurchasesUpdated(List<Purchase> purchases) {
			// The unlock_all SKU only sets CallPrefs.enabled; the key-pack SKUs are recorded and
			// acknowledged so that onPurchaseResult can award their keys; any other SKU is
			// ignored.
			for(Purchase purchase : purchases){
				switch (purchase.getSku()){
					case "unlock_all":
						CallPrefs.enabled = true;
						break;
					case "dieci":
					case "trenta":
					case "cinquanta":
					case "cento":
					case "duecinquanta":
						purchaseSkus.put(purchase.getPurchaseToken(), purchase.getSku());
						billingHelper.acknowledgePurchase(purchase.getPurchaseToken());
				}
			}
		}

		@Override
		public void onPurchaseResult(String token, int responseCode) {
			// Only response code 0 awards keys; for example, a token stored as "trenta" adds 30
			// keys and one stored as "duecinquanta" adds 250.
			if(responseCode == 0){
				//Award appropriate number of keys
				String sku = purchaseSkus.get(token);
				switch (sku){
					case "dieci":
						keysStore.addKeys(10);
						break;
					case "trenta":
						keysStore.addKeys(30);
						break;
					case "cinquanta":
						keysStore.addKeys(50);
						break;
					case "cento":
						keysStore.addKeys(100);
						break;
					case "duecinquanta":
						keysStore.addKeys(250);
						break;
				}
			}
		}
	}

	public static void showBuyKeysButton(GetMoreKeysActivity activity){
		activity.findViewById(R.id.buy_keys_button)
				.setVisibility(View.VISIBLE);
	}

	public final void loadSkuDetails() {
		skuDetails = new ArrayList<>();
		List<String> skuList = new ArrayList<>();
		skuList.add("unlock_all");
		// The request lists unlock_all, then trenta, cinquanta, cento, duecinquanta, and finally
		// dieci.
		skuList.addAll(Arrays.asList("trenta", "cinquanta", "cento", "duecinquanta"));
		skuList.add("dieci");
		ArrayList<SkuItem> skuDetailsList = skuDetails;
		// The listener is given this same skuDetails list object, not a copy.
		billingHelper.querySkuDetails("inapp", skuList, new InAppQueryListener(this, skuDetailsList));
	}

	public final void updateButtonLayout() {
		if(wasSharedToday())
			shareButton.setImageResource(R.drawable.share_key_button_wait);
		else
			shareButton.setImageResource(R.drawable.share_key_button);

		// With the rate button gone, one fewer button shares the row, so the weight sum drops from
		// 4 to 3 and the other buttons fill the width.
		final int weightSum;
		if(getPreferences(MODE_PRIVATE).getBoolean("HAS_VOTED", false)) {
			rateUsButton.setVisibility(View.GONE);
			weightSum = 3;
		} else {
			rateUsButton.setVisibility(View.VISIBLE);
			weightSum = 4;
		}

		((LinearLayout)findViewById(R.id.ll_buttons)).setWeightSum(weightSum);
		int paddingDp = 16;
		float density = getResources().getDisplayMetrics().density;
		// Converts 16 dp to pixels, rounding to nearest; for example, density 2.0 gives 32.5, cast
		// to 32 px, and density 1.5 gives 24.5, cast to 24 px.
		int paddingPixel = (int)(paddingDp * density + 0.5f);
		findViewById(R.id.ll_buttons).setPadding(paddingPixel,0,paddingPixel,0);

	}

	// Loads the image with a 300 ms cross-fade and a placeholder while loading
	public final void loadImageInto(File imageFile, final ImageView imageView) {
        String imagePath = imageFile.getAbsolutePath();
        final RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load(imagePath);
        TransitionOptions transitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory(300, false);
        Preconditions.checkNotNull(crossFadeFactory, "Argument must not be null");
        // The cross-fade factory is set straight on the transition options, and the builder then
        // takes those options.
        transitionOptions.transitionFactory = crossFadeFactory;
        requestBuilder.transition(transitionOptions);
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.loading_placeholder));
        requestBuilder.into(imageView);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 85:
				// A cancelled share leaves SHARE_DATE unchanged, so the user can try again the
				// same day.
				if(resultCode == RESULT_OK) {
					keysStore.addKeys(1);
					final SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
					editor.putLong("SHARE_DATE", new Date().getTime());
					editor.commit();
				}
				break;
			default:
				break;
		}
	}

    @Override
    public void onResume(){
        super.onResume();
        updateButtonLayout();
	    // The billing helper is connected again on resume only while its connectionState is 0.
	    if (billingHelper != null && billingHelper.connectionState == 0) {
		    billingHelper.connect();
	    }
    }
	
    public static void requestRewardedVideo(GetMoreKeysActivity activity) {
    	activity.loadRewardedVideo();
    }

    public final void loadRewardedVideo() {
        // Skips the request while an ad is already loaded, so it never asks for a second one.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(getResources().getString(R.string.admob_reward_video_id),
                    new AdRequest.Builder().build());
        }
    }

	public static AlertDialog.Builder buildBuyDialogFor(GetMoreKeysActivity activity) {
		return activity.buildBuyDialog();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_get_more_keys, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "Destroying helper.");
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		super.onDestroy();
	}



	/**
	 * Static wrappers such as this one just forward to the matching instance method.
	 */
	public static boolean wasSharedTodayFor(GetMoreKeysActivity activity) {
		return activity.wasSharedToday();
	}

	public final boolean wasSharedToday(){
		// A stored value of -1 marks that the user has never shared, which counts as not shared
		// today.
		long miliseconds = getPreferences(MODE_PRIVATE).getLong("SHARE_DATE", -1);

		if(miliseconds == -1)
			return false;

		Calendar now = Calendar.getInstance();
		now.setTime(new Date());
		Calendar savedDate = Calendar.getInstance();
		savedDate.setTime(new Date(miliseconds));
		// Compares year, month and day in the device's default calendar; for example, a share at
		// 23:50 and a check at 00:10 the next day fall on different days, so sharing is allowed
		// again.
		return now.get(Calendar.YEAR) == savedDate.get(Calendar.YEAR) && now.get(Calendar.MONTH) == savedDate.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) == savedDate.get(Calendar.DAY_OF_MONTH);
    }

	public static void populateRadioButtonsFor(GetMoreKeysActivity activity) {
		activity.populateRadioButtons();
	}

	public final void populateRadioButtons() {
		// Adds nothing if the SKU list or the radio group is still null.
		if(skuDetails!=null && keysRadioGroup!=null) {
			for (int i = 0; i < skuDetails.size(); i++) {
				RadioButton rb = new RadioButton(getApplicationContext());
				rb.setText(skuDetails.get(i).toString());
				// Button ids are list index plus PURCHASE_ID_OFFSET; for example, index 2 gets id
				// 585, and the buy handler subtracts the offset to get index 2 back.
				rb.setId(i+PURCHASE_ID_OFFSET);
				rb.setTextColor(Color.BLACK);
				keysRadioGroup.addView(rb);
			}
			// Preselects the first SKU's button so that some button is always checked when at
			// least one SKU exists.
			keysRadioGroup.check(PURCHASE_ID_OFFSET);
		}
	}

	public final AlertDialog.Builder buildBuyDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(GetMoreKeysActivity.this);
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_buy, null);
		alertDialog.setView(dialogView);
		alertDialog.setTitle(getString(R.string.buy_keys_title));

		// Each new dialog inflates a fresh radio group, and the field points at the newest one.
		keysRadioGroup = dialogView.findViewById(R.id.buy_keys_radio_group);
		populateRadioButtonsFor(GetMoreKeysActivity.this);

		alertDialog.setPositiveButton(getString(R.string.buy), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (skuDetails != null && !skuDetails.isEmpty()) {
					int idRb = keysRadioGroup.getCheckedRadioButtonId();
					// Relies on the checked id having come from populateRadioButtons, so that
					// subtracting the offset gives a valid index into skuDetails.
					SkuItem sku = skuDetails.get(idRb - PURCHASE_ID_OFFSET);
					billingHelper.launchPurchaseFlow(sku.sku, null, "inapp");
				}
			}
		});
		alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		return alertDialog;
	}

	/**
	 * Offset added to list indexes to make the radio button ids.
	 */
	private static final int PURCHASE_ID_OFFSET = 583;

	public static void markVoted(GetMoreKeysActivity activity) {
		// commit writes the flag synchronously, so the updateButtonLayout call in the following
		// onResume already sees it.
		final SharedPreferences.Editor editor = activity.getPreferences(MODE_PRIVATE).edit();
		editor.putBoolean("HAS_VOTED", true);
		editor.commit();
	}
}
