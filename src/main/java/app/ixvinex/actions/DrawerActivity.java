/*
 * Base activity that wires a navigation drawer, a keys badge in the action bar, Google sign-in
 * with the Drive app-folder scope, an LED switch and a hidden device-id dialog. onCreate and
 * onResume read the key count and call trySilentSignIn, which replaces signInClient and, through a
 * task listener, sets driveClient and calls updateSignInState. The sign-in button's request code
 * 355 and the drawer's video picker code 422 both come back through onActivityResult. State lives
 * in public fields that the inner listeners reach back into. initViews must run before any sign-in
 * result arrives, because updateSignInState toggles the buttons it finds, and keysBadgeText exists
 * only once onCreateOptionsMenu has run.
 */
package app.ixvinex.actions;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dialer.CallPrefs;
import model.ContactImage;
import model.ImageSection;
import app.media.KeyCounter;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.auth.api.signin.internal.SignInResultConverter;
import com.google.android.gms.auth.api.signin.internal.SilentSignInCall;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.SettablePendingResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.PendingResultTaskListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.tasks.ActivityListeners;
import com.google.android.gms.tasks.ListenerEntry;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.TokenFetchJob;
import com.ixvinex.app.core.download.ImageDownloader;
import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.ContactsCalloopsActivity;
import com.qualano.alessio.ixvinex.ui.activity.GalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Base Activity for the Drawer.
 */
public class DrawerActivity
        extends AppCompatActivity {

    /**
     * Starting click count for DeviceIdClickListener.
     */
    public static final int initialCount = 0;

    /**
     * Drawer variables
     */
    public DrawerLayout drawerLayout;

    public ListView drawerList;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerAdapter drawerAdapter;

    public View signInButton;
    public View signOutButton;
    /**
     * Drive client for the signed-in account, assigned by trySilentSignIn's completion listener
     * and by onActivityResult; it is null until one of them succeeds.
     */
    public DriveResourceClient driveClient;
    /**
     * Mirrors the button visibility chosen by updateSignInState.
     */
    public boolean signedIn = false;
    public TextView keysBadgeText;
    /**
     * Owns the persisted key count; its listener is the KeysBadgeListener set in onCreate, which
     * lets ResetKeysClickListener refresh this badge after spending keys.
     */
    public KeyCounter keysStore;
    /**
     * Replaced on every trySilentSignIn call, so the sign-in and sign-out buttons act on the
     * client built by the latest onCreate or onResume.
     */
    public GoogleSignInClient signInClient;
    /**
     * Attached to the badge image only inside onCreateOptionsMenu, so it must be set before the
     * menu is built or rebuilt to take effect.
     */
    public View.OnClickListener badgeClickListener;

    /**
     * Startup
     **/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything reads the count; onResume and onCreateOptionsMenu rely on
        // keysStore being non-null.
        keysStore = new KeyCounter(this.getApplicationContext());
        // Lets code that changes the count, such as ResetKeysClickListener, push the new value to
        // this activity's badge.
        keysStore.listener = new KeysBadgeListener(this);
        int keysCount = keysStore.getKeyCount();
        // Has an effect only if keysBadgeText is already set; otherwise onCreateOptionsMenu
        // repeats the update once the badge view exists.
        updateKeysBadge(keysCount);
        // Check for an existing signed-in account and update the sign-in state.
        trySilentSignIn();
    }

    /**
     * Looks up the drawer, sign-in and settings views and attaches their listeners; it must run
     * after the content view is set, since each view comes from findViewById.
     */
    public final void initViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.left_drawer);
        // Set the drawer shadow
        DrawerLayout layout = drawerLayout;
        Context context = layout.getContext();
        Object lock = ContextCompat.sLock;
        Drawable shadow = ContextCompat.getDrawable(context, R.drawable.drawer_shadow);
        if (!DrawerLayout.g0) {
            layout.S = shadow;
            layout.r();
            layout.invalidate();
        }
        // The adapter shows ImageSection.sections, and the click listener maps the same list
        // position back through ImageSection.fromPosition.
        drawerAdapter = new DrawerAdapter(ImageSection.sections);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        // Both overrides call invalidateOptionsMenu, so onCreateOptionsMenu runs again, finds
        // keysBadgeText anew and reattaches badgeClickListener.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout) {
            @Override
            public final void a() {
                //invalidateOptionsMenu() --> onCreateOptionsMenu(menu) will be called again
                // to redraw the menu items.
                invalidateOptionsMenu();
            }

            @Override
            public final void d() {
                // Redraw menu items.
                invalidateOptionsMenu();
            }
        };
        // Register the drawer toggle as a drawer listener
        if (drawerLayout.K == null) {
            // The list is created on first use so the add below never runs on null.
            drawerLayout.K = new ArrayList<>();
        }
        drawerLayout.K.add(drawerToggle);
        // Shows the home affordance that onOptionsItemSelected hands to the drawer toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        signOutButton = findViewById(R.id.sign_out_button);
        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DrawerActivity drawerActivity = DrawerActivity.this;
                GoogleSignInClient client = drawerActivity.signInClient;
                // getSignInMode() must not return 0 here; if it does, throw null raises a
                // NullPointerException.
                int mode = client.getSignInMode();
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                GoogleSignInOptions options = client.options;
                Context clientContext = client.context;
                Intent signInIntent;
                // Example: mode 3 gives modeIndex 2 and the APPAUTH fallback action; mode 4 gives
                // modeIndex 3 and the plain sign-in intent; any other nonzero mode gets the
                // NO_IMPL action.
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        SignInHelper.LOGGER.d("getNoImplementationSignInIntent()", new Object[0]);
                        signInIntent = SignInHelper.getSignInIntent(clientContext, options);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        signInIntent = SignInHelper.getSignInIntent(clientContext, options);
                    }
                } else {
                    SignInHelper.LOGGER.d("getFallbackSignInIntent()", new Object[0]);
                    signInIntent = SignInHelper.getSignInIntent(clientContext, options);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // Request code 355 is the one onActivityResult checks to turn the returned intent
                // into a sign-in result.
                drawerActivity.startActivityForResult(signInIntent, 355);
            }
        });
        final DrawerActivity activity = this;
        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Uses whichever client the latest trySilentSignIn stored.
                Task signOutTask = DrawerActivity.this.signInClient.signOut();

                OnCompleteListener<Void> onSignedOut = new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> task) {
                        // Shows the signed-out buttons whether or not the sign-out task succeeded,
                        // because onComplete fires for both outcomes.
                        DrawerActivity.this.updateSignInState(null);
                    }
                };

                ListenerEntry completion = new ListenerEntry(TaskExecutors.MAIN_THREAD, onSignedOut);

                // Same registration sequence as trySilentSignIn: the entry joins the task's list
                // and this activity's list before notifyListeners runs.
                signOutTask.listeners.add(completion);
                ActivityListeners.forActivity(activity).add(completion);
                signOutTask.notifyListeners();
            }
        });
        Switch ledFlash = findViewById(R.id.led_flash_row);
        // The switch starts from the boolean under key LED_SETTINGS in the LED_SETTINGS
        // preferences, false when absent; each toggle is passed to CallPrefs.setLedEnabled.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("LED_SETTINGS", MODE_PRIVATE);
        ledFlash.setChecked(prefs.getBoolean("LED_SETTINGS", false));

        ledFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                CallPrefs.setLedEnabled(getApplicationContext(), isChecked);
            }
        });
        findViewById(R.id.contact_calloops_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ContactsCalloopsActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the badge reflects counts changed while
        // another screen was in front, and the silent sign-in below builds a fresh client and
        // repeats the saved-account check.
        int keysCount = keysStore.getKeyCount();
        updateKeysBadge(keysCount);
        // Check for an existing signed-in account and update the sign-in state.
        trySilentSignIn();
    }

    /**
     * Writes the count with an x prefix, e.g. 5 shows as x5; while keysBadgeText is null, before
     * the menu exists, the call does nothing.
     */
    public final void updateKeysBadge(int keysCount) {
        if (keysBadgeText != null) {
            keysBadgeText.setText("x" + keysCount);
        }
    }

    /**
     * Passes configuration changes to the drawer toggle.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggle
        ActionBarDrawerToggle toggle = drawerToggle;
        toggle.a.c();
        toggle.f();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null) {
            // The null check covers the case where initViews, which creates the toggle, has not
            // run.
            drawerToggle.f();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActionBarDrawerToggle toggle = drawerToggle;
        // The home button toggles the drawer
        if (item != null && item.getItemId() == android.R.id.home && toggle.e) {
            toggle.g();
            return true;
        }
        // Handle other action bar items...
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 1. Locate MenuItem with ActionView
        MenuItem menuItem = menu.findItem(R.id.action_get_more_keys);
        // A menu without action_get_more_keys skips the badge entirely and leaves keysBadgeText as
        // it was.
        if (menuItem != null) {
            // The badge layout becomes the item's action view, which is why its root is cast to
            // RelativeLayout.
            menuItem.setActionView(R.layout.actionbar_badge_layout);
            RelativeLayout relativeLayout = (RelativeLayout) menuItem.getActionView();
            // Storing this TextView is what lets later updateKeysBadge calls from onResume and
            // KeysBadgeListener users show the count.
            keysBadgeText = (TextView) relativeLayout.findViewById(R.id.actionbar_keys_textview);
            int keysCount = keysStore.getKeyCount();
            updateKeysBadge(keysCount);
            // Only a listener assigned before this menu pass is attached; a later one needs
            // invalidateOptionsMenu to take effect.
            if (badgeClickListener != null) {
                relativeLayout.findViewById(R.id.imageView).setOnClickListener(badgeClickListener);
            }
        }


        return super.onCreateOptionsMenu(menu);
    }

    /***
     * Method to setup the toolbar for the activity.
     */
    public final void setupToolbar(Toolbar toolbar, String title) {
        // The action bar's own title is hidden and the toolbar_title view shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);

        // Sets the fullscreen system UI flag on the decor view each time a toolbar is set up.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Show the device id after repeated clicks
        toolbarTitle.setOnClickListener(new DeviceIdClickListener(this));
    }

    /**
     * Binds the views with ButterKnife.
     **/
    @Override
    public void onStart() {
        super.onStart();
        LinkedHashMap bindings = ButterKnife.a;
        ButterKnife.a(getWindow().getDecorView(), this);
    }

    /**
     * Null means signed out: the sign-in button is shown and sign-out hidden; any account flips
     * both. Callers are the sign-out completion, the silent sign-in listener and onActivityResult,
     * and all of them need initViews to have set both buttons.
     */
    public void updateSignInState(GoogleSignInAccount account) {
        if (account == null) {
            signedIn = false;
            signInButton.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.GONE);
        } else {
            signedIn = true;
            signInButton.setVisibility(View.GONE);
            signOutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method to request Drive Scopes from the Google SigIn Client
     * and save signInAccount
     */
    public final void trySilentSignIn() {
        // Builds the default sign-in options with Drive.SCOPE_APPFOLDER added, then reuses a saved account,
        // reports sign-in required, or starts a silent attempt.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaultOptions);
        // The scopes are copied into a new set, so adding the Drive scope leaves DEFAULT_SIGN_IN
        // unchanged.
        HashSet scopeSet = new HashSet<>(defaultOptions.scopes);
        boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.copyExtensions(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        // Drive.SCOPE_APPFOLDER is the one added scope; extraScopes is empty, so addAll adds
        // nothing.
        Scope driveScope = Drive.SCOPE_APPFOLDER;
        Scope[] extraScopes = new Scope[0];
        scopeSet.add(driveScope);
        scopeSet.addAll(Arrays.asList(extraScopes));
        // GAMES_LITE_SCOPE is dropped whenever GAMES_SCOPE is present, so the two never end up in
        // the same set.
        if (scopeSet.contains(GoogleSignInOptions.GAMES_SCOPE)) {
            Scope scope = GoogleSignInOptions.GAMES_LITE_SCOPE;
            if (scopeSet.contains(scope)) {
                scopeSet.remove(scope);
            }
        }
        // OPENID_SCOPE is added when an ID token is requested and either no account is set or the
        // set has scopes; since the Drive scope is always in the set, only the ID token flag
        // decides.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.OPENID_SCOPE);
        }
        // Every field read above goes into the new options unchanged; only the scope list differs.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopeSet), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        GoogleSignInClient client = new GoogleSignInClient(this, gso);
        // Stored before any result arrives, so the buttons can use this client at once.
        signInClient = client;
        GoogleApiClient apiClient = client.apiClient;
        Context context = client.context;
        GoogleSignInOptions clientOptions = client.options;
        int mode = client.getSignInMode();
        // Mode 3 is the mode the sign-in button sends with the APPAUTH fallback action; here it
        // replaces the silent attempt with a sign-in-required result.
        boolean fallbackMode = mode == 3;
        Logger logger = SignInHelper.LOGGER;
        logger.d("silentSignIn()");
        logger.d("getEligibleSavedSignInResult()");
        Preconditions.checkNotNull(clientOptions);
        Storage signInStore = Storage.getInstance(context);
        GoogleSignInOptions savedOptions;
        // The saved options are read while holding the Storage instance's lock.
        synchronized (signInStore) {
            savedOptions = signInStore.savedOptions;
        }
        GoogleSignInResult savedResult = null;
        // Without saved options, savedResult stays null and control falls to the fallback or
        // silent branch.
        if (savedOptions != null) {
            Account savedAccountId = savedOptions.account;
            Account requestedAccountId = clientOptions.account;
            // Reuse needs all four: the same account (two nulls count as equal), no server auth
            // code requested, an ID token either not requested or saved with the same
            // serverClientId, and saved scopes covering every requested one. Example: saved
            // {profile, appfolder} covers requested {appfolder} but not requested {profile,
            // email}.
            if ((savedAccountId == null ? requestedAccountId == null : savedAccountId.equals(requestedAccountId))
                    && !clientOptions.serverAuthCodeRequested
                    && (!clientOptions.idTokenRequested || (savedOptions.idTokenRequested && Objects.equal(clientOptions.serverClientId, savedOptions.serverClientId)))
                    && new HashSet<>(new ArrayList(savedOptions.scopes)).containsAll(new HashSet<>(new ArrayList(clientOptions.scopes)))) {
                // Times are epoch seconds with a 300-second margin: with an expiry of 10,000 the
                // account is reused only while the clock reads below 9,700.
                GoogleSignInAccount savedAccount = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
                // Only reuse a saved account that is not about to expire
                if (savedAccount != null && System.currentTimeMillis() / 1000L < savedAccount.expirationTimeSecs + -300L) {
                    savedResult = new GoogleSignInResult(savedAccount, Status.RESULT_SUCCESS);
                }
            }
        }

        OptionalPendingResult pendingResult;
        // The first two branches wrap a result that is set immediately; only the last branch
        // executes a SilentSignInCall on apiClient and waits on it.
        if (savedResult != null) {
            logger.d("Eligible saved sign in result found");
            BasePendingResult result = new SettablePendingResult<>(apiClient);
            result.setResult(savedResult);
            pendingResult = new OptionalPendingResult<>(result);
        } else if (fallbackMode) {
            GoogleSignInResult signInRequired = new GoogleSignInResult(null, new Status(null, 4));
            BasePendingResult result = new SettablePendingResult<>(apiClient);
            result.setResult(signInRequired);
            pendingResult = new OptionalPendingResult<>(result);
        } else {
            logger.d("trySilentSignIn()");
            SilentSignInCall silentSignIn = new SilentSignInCall(apiClient, context, clientOptions);
            apiClient.execute(silentSignIn);
            pendingResult = new OptionalPendingResult<>(silentSignIn);
        }
        SignInResultConverter executor = GoogleSignInClient.RESULT_CONVERTER;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The pending result is bridged into taskSource, converted by RESULT_CONVERTER, so
        // signInTask completes when the chosen branch's result is available.
        pendingResult.addStatusListener(new PendingResultTaskListener(pendingResult, taskSource, executor));
        Task signInTask = taskSource.getTask();

        OnCompleteListener<GoogleSignInAccount> onSignInComplete = new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public final void onComplete(Task<GoogleSignInAccount> task) {
                // A failed task shows the signed-out state, while a successful task whose result
                // throws ApiException leaves the state as it was.
                boolean successful = task.isSuccessful();
                DrawerActivity activity = DrawerActivity.this;
                if (successful) {
                    try {
                        GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
                        // Drive access is bound to the account that just signed in, replacing any
                        // earlier driveClient.
                        activity.driveClient = Drive.getDriveResourceClient(activity.getApplicationContext(), signedInAccount);
                        activity.updateSignInState(signedInAccount);
                    } catch (ApiException unused) {
                        // The sign-in state stays unchanged
                    }
                } else {
                    activity.updateSignInState(null);
                }
            }
        };

        ListenerEntry completion = new ListenerEntry(TaskExecutors.MAIN_THREAD, onSignInComplete);

        // The entry joins the task's listener list and this activity's list before notifyListeners
        // runs, so it is among the listeners notified.
        signInTask.listeners.add(completion);
        ActivityListeners.forActivity(this).add(completion);
        signInTask.notifyListeners();
    }

    /**
     * Method to handle return from sign-in activities and the video picker
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 355 is the request code the sign-in button uses.
        if (requestCode == 355) {
            Logger logger = SignInHelper.LOGGER;

            GoogleSignInResult signInResult = null;
            // No intent, or an intent with neither account nor status, becomes Status.RESULT_CANCELED; an
            // account alone becomes Status.RESULT_SUCCESS.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_CANCELED);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (googleSignInAccount == null) {
                    if (status == null) {
                        status = Status.RESULT_CANCELED;
                    }
                    signInResult = new GoogleSignInResult(null, status);
                } else {
                    signInResult = new GoogleSignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                }
            }
            Status status2 = signInResult.status;
            // Success needs a status code of zero or less and an account; e.g. RESULT_SUCCESS with
            // an account resolves to that account, while RESULT_CANCELED becomes a failed task.
            Task<GoogleSignInAccount> signInTask = status2.statusCode <= 0 && signInResult.account != null ? Tasks.forResult(signInResult.account) : Tasks.forException(ApiExceptionUtil.fromStatus(status2));

            try {
                // getResult throws ApiException for the failed task, so a canceled or failed
                // sign-in skips both the driveClient assignment and the state update.
                GoogleSignInAccount account = signInTask.getResult(ApiException.class);
                driveClient = Drive.getDriveResourceClient(getApplicationContext(), account);
                updateSignInState(account);
            } catch (ApiException unused) {
                // The sign-in state stays unchanged
            }
        } else if (requestCode == 422 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked video becomes the calling screen of every call.
            ImageDownloader.ImageDownloaderCallback callback = new ImageDownloader.ImageDownloaderCallback() {
                @Override
                public void onDownloadComplete(boolean success) {
                    // One toast per finished download, its text chosen by the success flag.
                    Toast.makeText(DrawerActivity.this, success ? "Calling screen set" : "Error, can't use this video!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onProgress(Integer i) {
                }
            };
            // Reached only for request 422 with RESULT_OK and a non-null data URI, so a canceled
            // pick does nothing; the URI string goes to ImageDownloader with the file image under
            // getFilesDir() as target.
            new ImageDownloader(getApplicationContext(), callback, new File(getFilesDir(), "image")).execute(data.getData().toString());
        }
    }

    public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Used to start the video chooser, so its result returns to this activity's
         * onActivityResult.
         */
        public final AppCompatActivity activity;


        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A position with no section is ignored.
            ImageSection catSecion = ImageSection.fromPosition(position);
            if (catSecion == null) {
                return;
            }
            // Sections of category 3 open a video picker instead of the gallery.
            boolean isVideo = catSecion.category == 3;
            if (isVideo) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                // setDataAndType keeps the picker URI from the constructor while adding the video
                // type, since setType alone would clear that URI.
                intent.setDataAndType(intent.getData(), "video/*");
                Intent chooseIntent = Intent.createChooser(intent, "Select Video");
                // 422 matches the onActivityResult branch that hands the picked video to
                // ImageDownloader.
                activity.startActivityForResult(chooseIntent, 422);

            } else {
                // Highlight the selected item
                drawerList.setItemChecked(position, true);
                drawerLayout.c();
                // Open the gallery for the selected category.
                Intent intent = new Intent(DrawerActivity.this, GalleryActivity.class);
                // GalleryActivity receives the raw list position, the same index passed to
                // ImageSection.fromPosition.
                intent.putExtra("com.example.ixvinex.CAT_INDEX", position);
                startActivity(intent);
            }

        }

        public DrawerItemClickListener(DrawerActivity activity) {
            this.activity = activity;
        }
    }

    public final class CopyClipClickListener implements DialogInterface.OnClickListener {
        public final TokenFetchCallback tokenCallback;
        public final String token;

        public CopyClipClickListener(TokenFetchCallback tokenCallback,  String token) {
            this.tokenCallback = tokenCallback;
            this.token = token;
        }

        /**
         * Puts the token on the clipboard under the label Device id; the activity is reached
         * through the callback's DeviceIdClickListener.
         */
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            ((ClipboardManager) this.tokenCallback.deviceIdListener.drawerActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Device id", this.token));
        }
    }

    public final class TokenFetchCallback implements OnCompleteListener<String> {
        public final DeviceIdClickListener deviceIdListener;
        public final AlertDialog.Builder builder;

        public TokenFetchCallback(DeviceIdClickListener deviceIdListener, AlertDialog.Builder builder) {
            this.deviceIdListener = deviceIdListener;
            this.builder = builder;
        }

        @Override
        public final void onComplete(Task<String> task) {
            // On failure it only logs, so clickCount stays at 2 and the very next title click
            // fetches again.
            if (!task.isSuccessful()) {
                int initial = DrawerActivity.initialCount;
                Log.w("d", "Fetching FCM registration token failed", task.getException());
                return;
            }

            String str = task.getResult();

            builder.setMessage(str);
            // The Copy button carries the same token string shown as the message.
            builder.setPositiveButton("Copy", new CopyClipClickListener(this, str));
            builder.show();
            // Reset only after a dialog is shown, so each new dialog again needs three clicks.
            this.deviceIdListener.clickCount = 0;
        }


    }

    /**
     * Click listener for toolbar title.
     * If clicked 3 times it will show the app device id.
     */
    public final class DeviceIdClickListener implements View.OnClickListener {

        public final DrawerActivity drawerActivity;
        /**
         * Clicks counted toward showing the dialog; TokenFetchCallback resets it to 0 after a
         * successful fetch.
         */
        public int clickCount;

        @Override
        public final void onClick(View v2) {
            // Example: from 0, the first two clicks raise the count to 1 and 2; the third click,
            // with the count at 2, starts the token fetch.
            if (this.clickCount < 2) {
                this.clickCount++;
            } else {
                AlertDialog.Builder deviceIdBuilder = new AlertDialog.Builder(this.drawerActivity);
                deviceIdBuilder.setTitle("Device Id");

                Store messagingStore = FirebaseMessaging.store;

                FirebaseMessaging inst;
                // getInstance runs while holding the FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    inst = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }

                FirebaseInstanceIdInternal instanceId = inst.iid;
                Task tokenTask = null;
                // Uses the instance id when present; otherwise the token is fetched on
                // inst.initExecutor and its task is used instead.
                if (instanceId != null) {
                    tokenTask = instanceId.getTokenTask();
                } else {
                    TaskCompletionSource tokenSource = new TaskCompletionSource<>();
                    TokenFetchJob fetchToken = new TokenFetchJob(inst, 1, tokenSource);
                    inst.initExecutor.execute(fetchToken);
                    tokenTask = tokenSource.getTask();
                }
                // The builder is shown only from TokenFetchCallback, once the token task
                // completes.
                tokenTask.addOnCompleteListener(new TokenFetchCallback(this, deviceIdBuilder));
            }
        }

        public DeviceIdClickListener(DrawerActivity activity) {
            this.drawerActivity = activity;
            this.clickCount = initialCount;
        }
    }

    public final class DrawerAdapter
            extends ArrayAdapter<ImageSection> {

        public DrawerAdapter(ArrayList data) {
            // Resource id 0 is enough because getView below inflates drawer_list_item itself.
            super(DrawerActivity.this, 0, data);
            new ArrayList<>(data);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ImageSection section = getItem(position);
            // A recycled row is reused as it is; only a null convertView is inflated anew.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_item,
                        parent, false);
            }

            TextView textViewNane = convertView.findViewById(R.id.textName);
            TextView textViewSize = convertView.findViewById(R.id.textSize);
            textViewNane.setText(section.title);

            ContactImage[] contactImages = section.images;
            // The size column shows the image count or nothing: 12 images show 12, none leaves it
            // blank.
            if (contactImages.length > 0) {
                textViewSize.setText(contactImages.length + "");
            } else {
                textViewSize.setText("");
            }
            return convertView;
        }

    }
}
