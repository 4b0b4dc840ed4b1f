/*
 * Shows the images of one ImageSection as swipeable full-screen pages. Each page plays its image's
 * video on a SurfaceView through the static VideoPlayer, and each can be marked as a favorite or
 * applied as a screen image. The intent's section id and start position drive a
 * ScreenPagerAdapter, whose SparseArray tracks the live page fragments. A page-change listener
 * keeps position, the button bar and the heart icon in step. The set-as buttons first record
 * contactImage, then chain the default-dialer request (192/193), the contacts permission (618/619)
 * and the contact picker (5819) before ImageSetTask runs. Pages read the static pager to decide
 * whether they are the current page before they drive the shared player.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ixvinex.actions.DismissClickListener;
import app.ixvinex.actions.ResetKeysClickListener;
import app.dialer.CallPrefs;
import app.dialer.DialerUtils;
import app.dialer.FavoritesStore;
import app.media.ContextCallback;
import app.media.KeyCounter;
import app.media.VideoPlayer;
import model.ContactImage;
import model.ImageSection;
import tasks.ImageSetTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.qualano.alessio.ixvinex.R;
import com.wafflecopter.multicontactpicker.MultiContactPickerActivity;

import java.util.List;

public class DisplayScreenPagerActivity extends AppCompatActivity {

    /**
     * Static so the nested static ScreenViewerFragment can compare its ARG_INDEX with the current
     * item; onDestroy clears it only while it still points at this activity's view.
     */
    public static ViewPager pager;
    public ScreenPagerAdapter adapter;
    /**
     * Copied from MainActivity.mInterstitialAd and may be null, so onFinished checks it before
     * showing.
     */
    public InterstitialAd interstitialAd;
    public ImageSection imageSection;
    public KeyCounter keyCounter;
    /**
     * Index of the page on screen. It starts from the intent extra and is updated by the page
     * listener, and updateButtonBar, updateFavoriteIcon and the heart button all read the image at
     * this index.
     */
    public int position;

    public ProgressBar progressBar;
    public View loadingScreen;
    /**
     * Drives the activity-level loadingScreen and progressBar while an ImageSetTask runs;
     * startImageSetTask makes them visible and resets the bar first.
     */
    public ImageSetTask.ImageSetCallback imageSetCallback;

    public View setAsButton;
    public ImageView favoriteButton;


    /**
     * Order matters here: imageSection and position must be read before updateButtonBar and
     * updateFavoriteIcon, which index into the section. The adapter must exist before the post
     * below runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_screen_pager);
        // The set-as flow goes on in results that may reach an activity made anew.
        if (savedInstanceState != null && savedInstanceState.getString("contactImage") != null)
            contactImage = new ContactImage(savedInstanceState.getString("contactImage"));

        // Load ads
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder aBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(aBuilder));
        interstitialAd = MainActivity.mInterstitialAd;

        keyCounter = new KeyCounter(getApplicationContext());
        setAsButton = findViewById(R.id.set_as_btn);

        loadingScreen = findViewById(R.id.loading_screen);
        progressBar = findViewById(R.id.progress_bar);
        imageSetCallback = new ImageSetTask.ImageSetCallback() {
            @Override
            public void onProgress(Integer progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinished() {
                loadingScreen.setVisibility(View.GONE);

                // Show ad
                if (interstitialAd != null)
                    interstitialAd.show(DisplayScreenPagerActivity.this);
            }
        };


        // Takes the imageId of the tracked fragment at the current item, so it depends on
        // instantiateItem having stored that page. If this app is the default dialer, it goes
        // straight to the permission step with 618, which ends in an image set task. Otherwise it
        // asks for the dialer role with 192, and onActivityResult turns that back into 618.
        setAsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Set current contact image
                int curPos = pager.getCurrentItem();
                ScreenViewerFragment fragment = adapter.fragments.get(curPos);
                contactImage = new ContactImage(fragment.imageId);

                if (DialerUtils.isDefaultDialer(DisplayScreenPagerActivity.this)) {
                    requestContactsPermission(618);
                } else {
                    DialerUtils.requestDefaultDialer(DisplayScreenPagerActivity.this, 192);
                }
            }
        });

        // The same as the set-as button, but its codes are 619 and 193, so every path ends in
        // pickContacts rather than an image set task.
        findViewById(R.id.set_as_contacts_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Set current contact image
                int curPos = pager.getCurrentItem();
                ScreenViewerFragment fragment = adapter.fragments.get(curPos);
                contactImage = new ContactImage(fragment.imageId);


                if (DialerUtils.isDefaultDialer(DisplayScreenPagerActivity.this)) {
                    boolean contactsPermission
                            = ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;

                    if (contactsPermission) {
                        pickContacts();
                    } else {

                        // Request permission
                        DisplayScreenPagerActivity.this.requestPermissions(
                                new String[] { Manifest.permission.READ_CONTACTS }, 619);
                    }
                } else {
                    DialerUtils.requestDefaultDialer(DisplayScreenPagerActivity.this, 193);
                }
            }
        });




        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Get the intent that started this activity
        Intent intent = this.getIntent();

        // Get section from intent.
        int sectionId = intent.getIntExtra("com.example.ixvinex.SECTION", 0);
        // fromId returning null, for example for the default 0 when the extra is missing and 0 is
        // not a known id, closes the screen before any view that needs the section is set up.
        if ((imageSection = ImageSection.fromId(sectionId)) == null) {
            finish();
            return;
        }

        // Get position from intent.
        position = intent.getIntExtra("com.example.ixvinex.POSITION", 0);

        // Runs before the adapter exists; it only needs imageSection and position.
        updateButtonBar();

        // Get pager and add adapter.
        adapter = new ScreenPagerAdapter(getSupportFragmentManager(), imageSection);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);

        // Add ViewPager listener.
        ViewPager.h_2 pagerListener = new ViewPager.h_2() {

            // Starts at 0 whatever the initial position, so the first swipe compares against page
            // 0.
            public int lastPosition = 0;

            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c(int i) {

                position = i;

                updateButtonBar();
                updateFavoriteIcon();

                if (adapter.fragments.get(lastPosition) == null) {
                    adapter.createFragment(lastPosition);
                }

                // Uses the tracked fragment, or a new untracked one if none is held, and calls
                // onContextReady so the new page asks VideoPlayer to play its URL on whatever
                // surface it has.
                ScreenViewerFragment fragment = adapter.fragments.get(i);
                if (fragment == null) {
                    fragment = adapter.createFragment(i);
                }

                fragment.onContextReady(getApplicationContext());

                lastPosition = i;
            }
        };
        pager.addOnPageChangeListener(pagerListener);


        // Add or remove favorites.
        favoriteButton = findViewById(R.id.add_favorites_btn);
        // Toggles the favorite state of the image at position, then redraws the heart, so both the
        // store and the icon follow the page on screen.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContactImage image = imageSection.getImage(position);
                if (FavoritesStore.isFavorite(DisplayScreenPagerActivity.this, image)) {
                    FavoritesStore.removeFavorite(DisplayScreenPagerActivity.this, image);
                } else {
                    FavoritesStore.addFavorite(DisplayScreenPagerActivity.this, image);
                }
                updateFavoriteIcon();
            }
        });
        updateFavoriteIcon();



        // Start first video playback.
        pager.post(new Runnable() {
            @Override
            public void run() {
                int curPos = pager.getCurrentItem();
                ScreenViewerFragment fragment = adapter.fragments.get(curPos);
                if (fragment == null) {
                    fragment = adapter.createFragment(curPos);
                }

                fragment.onContextReady(getApplicationContext());
            }
        });
    }

    /**
     * Continues the chains started by the set-as buttons. RESULT_OK is required before going
     * further; any other result just stops the flow.
     */
    @Override
    public void onActivityResult(int nRequestCode, int nResultCode, Intent data) {
        super.onActivityResult(nRequestCode, nResultCode, data);

        // 5819: contact picker; 192 and 193: default dialer request from the set-as buttons.
        if (nRequestCode == 5819) {
            if (nResultCode == Activity.RESULT_OK) {

                // Add changes to changes preference
                List<y9.a_2> contacts = data.getParcelableArrayListExtra("extra_result_selection");

                // Store in shared preferences
                SharedPreferences sp = getApplicationContext()
                        .getSharedPreferences("CONTACTS_SCREEN", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                for (y9.a_2 contact : contacts) {
                    editor.putString(contact.r +
                            "image", contactImage.id);
                }

                // apply() commits the batch in one step, and the image set task is started right
                // after it.
                editor.apply();

                // Run image set task for current image
                startImageSetTask(imageSetCallback, contactImage.id);
            }
        } else if (nRequestCode == 193) {

            // 193 came from the contacts button, so the permission step uses 619 to finish in the
            // picker.
            if (nResultCode != Activity.RESULT_OK) {
                return;
            }

            requestContactsPermission(619);

        } else if (nRequestCode == 192) {

            if (nResultCode != Activity.RESULT_OK) {
                return;
            }

            // 192 came from the plain set-as button, so the permission step uses 618 to finish in
            // an image set task.
            requestContactsPermission(618);

        }
    }

    /**
     * With the permission already held, 619 opens the picker and any other code starts the image
     * set task with "image". Without it, the same code is passed to requestPermissions so
     * onRequestPermissionsResult can resume the matching branch.
     */
    public final void requestContactsPermission(int requestCode) {
        // Check for contacts permission.
        boolean contactsPermission
                = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;

        if (contactsPermission) {
            if (requestCode == 619) {
                pickContacts();
            } else {
                startImageSetTask(imageSetCallback, "image");
            }
        } else {

            // Request permission
            requestPermissions(
                    new String[] { Manifest.permission.READ_CONTACTS }, requestCode);
        }
    }

    /**
     * Fills the public fields of a y9.b_2 and sends it as the "builder" extra; the selection comes
     * back in onActivityResult under request code 5819.
     */
    public final void pickContacts() {
        y9.b_2 builder = new y9.b_2(this);
        builder.v = false;
        builder.w = true;
        builder.u = -1;
        builder.x = 0;
        builder.t = ContextCompat.getColor(this, R.color.colorPrimary);
        builder.r = ContextCompat.getColor(this, R.color.colorPrimary);
        builder.s = -1;

        // Launch multi-contact picker.
        Intent intent = new Intent(this, MultiContactPickerActivity.class);
        intent.putExtra("builder", builder);

        startActivityForResult(intent, 5819);
    }

    /**
     * Mirrors requestContactsPermission once the user answers. If allValid is false, the flow just
     * stops, and codes other than 618 and 619 go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int nRequestCode, String[] permissions, int[] nGrantResults) {

        if (nRequestCode == 619) {
            if (DialerUtils.allValid(nGrantResults)) {
                pickContacts();
            }

        } else if (nRequestCode == 618) {
            if (DialerUtils.allValid(nGrantResults)) {
                startImageSetTask(imageSetCallback, "image");
            }

        } else {

            super.onRequestPermissionsResult(nRequestCode, permissions, nGrantResults);
        }
    }

    /**
     * The image picked by a set-as button. It is saved by id in onSaveInstanceState and rebuilt in
     * onCreate, so a result that reaches a recreated activity still knows the image.
     * startImageSetTask does nothing while it is null.
     */
    public ContactImage contactImage;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contactImage != null) outState.putString("contactImage", contactImage.id);
    }

    /**
     * The identity check means a newer instance that has already stored its own pager in the
     * static field is left alone.
     */
    @Override
    public void onDestroy() {
        // The static pager would otherwise keep this destroyed screen alive.
        if (pager == findViewById(R.id.pager)) pager = null;
        super.onDestroy();
    }

    /**
     * Returns without showing anything when no image has been chosen. Otherwise it shows the
     * loading screen from 0 and runs ImageSetTask on contactImage. The callback's onProgress moves
     * the bar, and onFinished hides the screen.
     */
    public final void startImageSetTask(ImageSetTask.ImageSetCallback callback, String contactId) {

        if (contactImage == null)
            return;

        loadingScreen.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        ImageSetTask task = new ImageSetTask(this, callback, contactId);
        task.execute(contactImage);
    }

    // Show a full or empty heart depending on whether the current image is a favorite.
    public final void updateFavoriteIcon() {
        if (FavoritesStore.isFavorite(this, imageSection.getImage(position))) {
            favoriteButton.setImageResource(R.drawable.full_heart);
        } else {
            favoriteButton.setImageResource(R.drawable.empty_heart);
        }
    }

    /**
     * Acts only when focus is gained, so the immersive flags are reapplied each time the window
     * comes back, for example after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged (hasFocus);

        if (!hasFocus)
            return;

        Window window = getWindow();
        View decorView = window.getDecorView();

        // Hide the status and navigation bars.
        int nUiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(nUiOptions);
    }

    // Adapter to add screen viewing fragments to the view pager.
    public final class ScreenPagerAdapter extends FragmentStatePagerAdapter {

        public final ImageSection imageSection;
        /**
         * Maps a page index to the fragment the pager holds for it. instantiateItem fills it and
         * destroyItem removes it, so it only contains pages the pager currently keeps alive.
         */
        public final SparseArray<ScreenViewerFragment> fragments = new SparseArray<>();

        public ScreenPagerAdapter(FragmentManager fragmentManager, ImageSection imageSection) {
            super(fragmentManager);
            this.imageSection = imageSection;
        }

        /**
         * Builds a page carrying its image id and index as arguments. The result is neither put
         * into fragments nor given to the FragmentManager here.
         */
        public ScreenViewerFragment createFragment(int position) {

            ScreenViewerFragment screenFragment = new ScreenViewerFragment();
            Bundle args = new Bundle();
            args.putString(ScreenViewerFragment.ARG_IMAGE_ID, imageSection.getImage(position).id);
            args.putInt(ScreenViewerFragment.ARG_INDEX, position);
            screenFragment.setArguments(args);

            return screenFragment;
        }

        @Override
        public int getCount() {
            // One page per entry of imageSection.images, so the valid positions are 0 to length
            // minus 1.
            return imageSection.images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns either a restored or a newly made fragment; either way it is
            // recorded under its position.
            ScreenViewerFragment fragment = (ScreenViewerFragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropped from the map before the superclass removes it, so lookups no longer see a
            // page that is being torn down.
            fragments.remove(position);

            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the bar on return from other screens, such as GetMoreKeysActivity, because
        // CallPrefs.enabled and the KEYS entries are read again each time.
        updateButtonBar();
    }

    /**
     * spentKey is true for a non-pro user whose KEYS entry for the image is true or missing (the
     * default is true). Pro users, and entries stored as false, show the normal button bar. When
     * spentKey holds, the watch-video button replaces the bar, and its action depends on the key
     * count.
     */
    public final void updateButtonBar () {
        ContactImage image = imageSection.getImage(position);
        boolean isProUser = CallPrefs.enabled;
        boolean spentKey =  !isProUser && keyCounter.context.getSharedPreferences("KEYS", Context.MODE_PRIVATE)
                .getBoolean(image.id, true);

        // Update UI.
        if (spentKey) {
            View buttonBar = findViewById(R.id.button_bar);
            buttonBar.setVisibility(View.INVISIBLE);

            View watchVideoButton = findViewById(R.id.watch_video_button);
            watchVideoButton.setVisibility(View.VISIBLE);

            // A final copy for the listener below, fixed to the image at position when this method
            // ran; each page change calls the method again and replaces the listener.
            final ContactImage contactImage = image;

            // A "FULL HD LIVE" section needs 2 keys and any other section needs 1. For example, 1
            // key in FULL HD LIVE sends the user to GetMoreKeysActivity, while 1 key elsewhere
            // opens the use-a-key dialog.
            boolean hasEnoughKeys = keyCounter.getKeyCount() >=
                    (imageSection.name.equals("FULL HD LIVE") ? 2 : 1);
            if (hasEnoughKeys) {
                watchVideoButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(DisplayScreenPagerActivity.this);
                        LayoutInflater li = getLayoutInflater();

                        // Set layout for popup.
                        View view = li.inflate(R.layout.dialog_quit, null);
                        builder.setView(view);

                        // Complete popup parameters
                        builder.setTitle(getString(R.string.use_a_key));
                        builder.setMessage(getString(R.string.dialog_use_key_body));

                        String yesBtn = getResources().getString(R.string.yes);
                        builder.setPositiveButton(yesBtn, new ResetKeysClickListener(
                                DisplayScreenPagerActivity.this, contactImage));

                        String noBtn = getResources().getString(R.string.no);
                        builder.setNegativeButton(noBtn, new DismissClickListener());

                        // Display quit popup.
                        builder.show();
                    }
                });
            } else {
                watchVideoButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        DisplayScreenPagerActivity activity = DisplayScreenPagerActivity.this;
                        activity.startActivity(new Intent(activity.getApplicationContext(), GetMoreKeysActivity.class));
                    }
                });
            }

        } else {

            View buttonBar = findViewById(R.id.button_bar);
            buttonBar.setVisibility(View.VISIBLE);

            View watchVideoButton = findViewById(R.id.watch_video_button);
            watchVideoButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One page per image. Only the page whose ARG_INDEX equals the pager's current item starts or
     * stops the shared VideoPlayer; other pages just keep their surface ready.
     */
    public static class ScreenViewerFragment extends Fragment implements
            ContextCallback, SurfaceHolder.Callback {

        static final String ARG_IMAGE_ID = "ARG_IMAGE_ID";
        static final String ARG_INDEX = "ARG_INDEX";
        static final String ARG_ANSWER_ID = "ARG_ANSWER_ID";
        static final String ARG_DECLINE_ID = "ARG_DECLINE_ID";

        public View loadingScreen;
        public Surface surface;
        public String imageId;
        public String imageUrl;
        public PlaybackCallback callback;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // imageId comes from the arguments, and imageUrl is derived from it through
            // FavoritesStore.toVideoUrl.
            ConstraintLayout screenLayout = (ConstraintLayout) inflater.inflate(R.layout.fragment_screen_viewer, null);

            // Get arguments
            Bundle args = mArguments;
            imageId = args.getString(ARG_IMAGE_ID);
            args.getString(ARG_ANSWER_ID);
            args.getString(ARG_DECLINE_ID);
            imageUrl = FavoritesStore.toVideoUrl(imageId);

            // Set surface holder callback
            SurfaceView surfaceView = screenLayout.findViewById(R.id.surfaceView);

            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // Registers this fragment for surface events, because playback needs the Surface that
            // surfaceCreated provides.
            surfaceHolder.addCallback(this);

            // Set ui callback
            loadingScreen = screenLayout.findViewById(R.id.loading_screen);
            ProgressBar progressBar = screenLayout.findViewById(R.id.progress_bar);
            progressBar.setProgress(0);

            // Each page gets its own callback tied to its progress bar, and it is passed on every
            // playVideo call from this page.
            callback = new PlaybackCallback(progressBar);

            return screenLayout;
        }

        @Override
        public void onPause() {
            super.onPause();

            // Off-screen pages return here, so pausing a neighbour does not stop the video of the
            // page being watched.
            if (mArguments.getInt(ARG_INDEX) != pager.getCurrentItem()) {
                return;
            }

            // Stop video player if it exists.
            MediaPlayer player = VideoPlayer.player;
            // VideoPlayer.player is one static player shared by all pages. It is stopped,
            // reset and released, and both the field and currentUrl are cleared, so null always
            // means no player is held.
            if (player != null) {
                VideoPlayer.currentUrl = null;
                player.stop();
                VideoPlayer.player.reset();
                VideoPlayer.player.release();
                VideoPlayer.player = null;
            }
        }

        @Override
        public void onResume() {
            super.onResume();

            if (mArguments.getInt(ARG_INDEX) != pager.getCurrentItem()) {
                return;
            }

            // Show the loading screen and start playback.
            loadingScreen.setVisibility(View.VISIBLE);

            Context context = getContext();
            // Replays the current page after a pause, which had released the shared player.
            onContextReady(context);
        }

        @Override
        public void onContextReady(Context context) {
            Bundle args = mArguments;
            imageId = args.getString(ARG_IMAGE_ID);
            imageUrl = FavoritesStore.toVideoUrl(imageId);
            // surface is still null if surfaceCreated has not run yet. In that case surfaceCreated
            // calls playVideo again once the surface exists.
            VideoPlayer.playVideo(imageUrl, surface, callback);
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // Set surface
            surface = surfaceHolder.getSurface();

            if (mArguments.getInt(ARG_INDEX) != pager.getCurrentItem()) {
                return;
            }

            // Get context
            Context context = getContext();

            // Start video player
            VideoPlayer.playVideo(imageUrl, surface, callback);
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // Set surface
            surface = surfaceHolder.getSurface();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Cleared so no later playVideo call is handed a surface that no longer exists.
            surface = null;
        }

        // Carries this page's progress bar and, through outer, its loading view to the player's listeners.
        public final class PlaybackCallback implements VideoPlayer.PlayerCallback {
            /**
             * Lets the player's listeners reach this page's views, such as its loadingScreen,
             * through the fragment.
             */
            public final ScreenViewerFragment outer = ScreenViewerFragment.this;
            public final ProgressBar progressBar;

            PlaybackCallback(ProgressBar progressBar) {
                this.progressBar = progressBar;
            }
        }
    }
}
