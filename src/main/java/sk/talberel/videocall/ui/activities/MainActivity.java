/*
 * Sets up the main screen, where one NavController drives both the action bar and the bottom
 * navigation view, and four destinations count as top level. onCreate runs the consent starter. It
 * then either shows a waiting interstitial or queues a contacts update that needs a network. It
 * also writes twilio=true under the signed-in user, arms reminder alarms on a first start, and
 * reloads app data when it is stale. The ad manager is the AppAds singleton, whose events LiveData
 * StartAppActivity also observes. navController is assigned only in onCreate, so up navigation
 * depends on onCreate having run.
 */
package sk.talberel.videocall.ui.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.ContactsWorker;
import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.services.LocalPushService;

import unnamed.ActivityController;
import unnamed.AdDismissCallback;
import unnamed.AppConditions;
import unnamed.AppAds;
import unnamed.BackCallbackHandler;
import unnamed.BackCallbacks;
import unnamed.BaseActivity;
import unnamed.BindingInitializer;
import unnamed.CompletionDispatcher;
import unnamed.ContextRunnable;
import unnamed.ConsentHelper;
import unnamed.DestinationListener;
import unnamed.EventObserver;
import unnamed.FunctionDispatcher;
import unnamed.MainActivityStarter;
import unnamed.MainBinding;
import unnamed.MessengerApiClient;
import unnamed.MainCallbacks;
import unnamed.ModeRunnable;
import unnamed.MultiCallback;
import unnamed.PreferencesHolder;
import unnamed.StartupState;
import unnamed.TwilioFlagListener;

/**
 * Hosts the bottom-navigation screens. onCreate wires navigation, one-time reminder alarms and the
 * data refresh. onSupportNavigateUp() decides up navigation and falls back to the base class whenever the controller
 * does not navigate.
 */
public final class MainActivity extends BaseActivity {
    public static final int STABLE;
    public NavHostFragment navHostFragment;
    public NavController navController;
    public AppBarConfiguration stateHolder;
    /**
     * The layout is inflated on the first getValue(), which onCreate makes for setContentView;
     * later reads return the same binding.
     */
    public final Lazy binding$delegate;
    public final AppAds adManager;
    public final PreferencesHolder prefsHolder;
    public final ActivityResultLauncher permissionLauncher;
    public final BackCallbackHandler backCallback;
    // The start: consent, then the launch intent's extras (MainActivityStarter).
    public final ConsentHelper consentHelper = new ConsentHelper();
    public final StartupState startup = new StartupState();
    public final MainCallbacks callbacks = new MainCallbacks();
    public ActivityController controller;

    static {
        STABLE = 0;
    }

    public MainActivity() {
        BindingInitializer bindingInitializer = new BindingInitializer(this, 0);
        binding$delegate = LazyKt.lazy(bindingInitializer);
        // The same AppAds object StartAppActivity works with, so LiveData values set there are
        // visible here.
        adManager = AppAds.INSTANCE;
        prefsHolder = PreferencesHolder.getInstance();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The result goes to MultiCallback case 4 (subscription bought: hides the settings button,
        // shows the info dialog).
        permissionLauncher = registerForActivityResult(contract, new MultiCallback(this, 4));
        backCallback = new BackCallbackHandler(this, 0);
    }

    /**
     * The action is wrapped in a ModeRunnable with this activity and posted to the main looper for
     * 1000 ms later, so it runs on the main thread whichever thread calls this.
     */
    public final void scheduleDelayed(Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(new ModeRunnable(10, this, action), 1000L);
    }

    /** A start-up action (MainAction) runs delayed like any other. */
    public final void runAction(Function0 action) {
        scheduleDelayed(action);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((MainBinding) binding$delegate.getValue()).root);
        // The layout's nav_host_fragment must be a NavHostFragment; if it is missing or of another
        // type, this fails before any navigation is wired.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = (navHostFragment = (NavHostFragment) fragment).getNavController();
        // On these four destinations the action bar shows no Up arrow, since AppBarConfiguration
        // treats them as top level.
        Set topLevelIds = SetsKt.setOf(new Integer[]{R.id.nav_calls, R.id.nav_scheduled_calls, R.id.chats_graph, R.id.nav_settings});
        HashSet destinationIds = new HashSet<>();
        destinationIds.addAll((Collection) topLevelIds);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(destinationIds).build();
        NavController controller = navController;
        // Each read of navController is checked again. A null field throws Kotlin's
        // UninitializedPropertyAccessException naming the property, so the throw null after it is
        // never reached.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavigationUI.setupActionBarWithNavController(this, controller, appBarConfiguration);
        BottomNavigationView navView = ((MainBinding) binding$delegate.getValue()).navView;
        NavController bottomNavController = navController;
        if (bottomNavController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavigationUI.setupWithNavController(navView, bottomNavController);
        NavController destinationController = navController;
        if (destinationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        destinationController.addOnDestinationChangedListener(new DestinationListener(this));
        // The consent form first (MainActivityStarter case 0), then the launch intent's extras.
        new MainActivityStarter(consentHelper, this, 0).invoke();
        boolean showInterstitialAd = getIntent().getBooleanExtra("show_interstitial_ad", false);
        // The extra is removed as soon as it is read, so the same intent, read again by this
        // activity, no longer asks for an ad.
        getIntent().removeExtra("show_interstitial_ad");
        // The contacts update is queued only when no interstitial is shown, so a launch that shows
        // one skips it.
        if (showInterstitialAd && adManager.hasInterstitial()) {
            adManager.showInterstitial(this, new AdDismissCallback());
        } else {
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ContactsWorker.class);
            NetworkType networkType = NetworkType.CONNECTED;
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
            requestBuilder.setConstraints(constraints);
            OneTimeWorkRequest request = requestBuilder.build();
            // With KEEP, an 'update_contacts' request that is still pending or running stays and
            // this one is dropped, so repeated launches do not stack updates.
            WorkManager.getInstance(this).enqueueUniqueWork("update_contacts", ExistingWorkPolicy.KEEP, request);
        }
        String userId = FirebaseAuth.getInstance().getUid();
        // Skipped when nobody is signed in (null uid) or user_twilio_updated is already true.
        // updateChildren writes only the twilio child under users/<uid> and leaves the user's
        // other fields as they are.
        if (userId != null && !PreferencesHolder.INSTANCE.getBoolean("user_twilio_updated")) {
            DatabaseReference userReference = FirebaseDatabase.getInstance().getReference("users/".concat(userId));
            Map map = Collections.singletonMap("twilio", Boolean.TRUE);
            userReference.updateChildren(map, new TwilioFlagListener());
        }
        AppAds manager = adManager;
        PreferencesHolder prefs = prefsHolder;
        // A missing key reads as true, so a fresh install counts as a first start;
        // StartAppActivity reads the same key.
        boolean firstAppStart = prefs.preferences.getBoolean("first_app_start", true);
        // Captured before the key is cleared below, so the data-load callback still learns whether
        // this launch was the first start.
        Boolean isFirstStart = firstAppStart;
        if (firstAppStart) {
            // Schedules the local reminder notifications once, on the first app start.
            int serviceState = LocalPushService.ZERO;
            Object systemService = getSystemService("alarm");
            AlarmManager alarmManager = (AlarmManager) systemService;
            Intent unlockIntent = new Intent(this, LocalPushService.class);
            unlockIntent.putExtra("type", "unlock_video_call");
            // The four alarms use distinct request codes (1001, 1002, 1005, 1006) because they
            // target the same receiver class and differ only in extras, which PendingIntent
            // matching ignores. With equal codes, 1001 and 1002 would share one PendingIntent.
            PendingIntent unlockBroadcast = PendingIntent.getBroadcast(this, 1001, unlockIntent, 201326592);
            long currentTimeMillis = System.currentTimeMillis();
            alarmManager.set(0, currentTimeMillis + 60000L, unlockBroadcast);
            Object repeatingService = getSystemService("alarm");
            AlarmManager repeatingManager = (AlarmManager) repeatingService;
            Intent dailyUnlockIntent = new Intent(this, LocalPushService.class);
            dailyUnlockIntent.putExtra("type", "unlock_video_call");
            PendingIntent dailyUnlockBroadcast = PendingIntent.getBroadcast(this, 1002, dailyUnlockIntent, 201326592);
            Calendar dayCalendar = Calendar.getInstance();
            // Field 5 of Calendar is the day of month. The repeating alarm therefore first fires
            // one day from now and then every 86400000 ms (24 hours); the one-shot alarm above
            // fires after 60000 ms.
            dayCalendar.add(5, 1);
            repeatingManager.setRepeating(0, dayCalendar.getTimeInMillis(), 86400000L, dailyUnlockBroadcast);
            Intent fileTransferIntent = new Intent(this, LocalPushService.class);
            fileTransferIntent.putExtra("type", "file_transfer");
            PendingIntent fileTransferBroadcast = PendingIntent.getBroadcast(this, 1005, fileTransferIntent, 201326592);
            // The file_transfer and share_screen alarms are one-shot, 86400000 ms (one day) and
            // 172800000 ms (two days) after the first start.
            alarmManager.set(0, System.currentTimeMillis() + 86400000L, fileTransferBroadcast);
            Intent shareScreenIntent = new Intent(this, LocalPushService.class);
            shareScreenIntent.putExtra("type", "share_screen");
            PendingIntent shareScreenBroadcast = PendingIntent.getBroadcast(this, 1006, shareScreenIntent, 201326592);
            alarmManager.set(0, System.currentTimeMillis() + 172800000L, shareScreenBroadcast);
            SharedPreferences.Editor editor = prefs.editor;
            editor.putBoolean("first_app_start", false);
            // commit writes synchronously, so the flag is stored before onCreate goes on and the
            // alarms are not armed again on a later launch.
            editor.commit();
        }
        if (AppConditions.canRefreshSettings()) {
            // Data counts as fresh for 28800000 ms (eight hours), and only while AR effects are
            // loaded. With the last update at T, a launch at T plus five hours with effects marks
            // them Ready; at T plus nine hours, or with no effects, it requests 'app-data'. The
            // default 0 means never updated, so it always requests.
            if (prefs.preferences.getLong("last_settings_update_time", 0L) + 28800000L > System.currentTimeMillis()
                    && !AREffect.Companion.getAll().isEmpty()) {
                manager.arEffectsState.setValue(AREffect.State.Ready);
            } else {
                ContextRunnable onDataLoaded = new ContextRunnable(7, isFirstStart, this);
                // The request is asynchronous; onCreate continues at once and the result reaches
                // CompletionDispatcher later.
                MessengerApiClient.requestAsTask("app-data", null).addOnCompleteListener(new CompletionDispatcher(5, this, onDataLoaded));
            }
        }
        MutableLiveData events = manager.events;
        // The observer is bound to this activity's lifecycle, so events arrive only while it is at
        // least started, and the observer is removed on destroy.
        events.observe(this, new EventObserver(events, this, 0));
        BackCallbacks.addCallback(getOnBackPressedDispatcher(), this, new FunctionDispatcher(this, 11), 2);
    }

    /** Whether an interstitial is loaded and waiting to be shown (back waits for it). */
    public final boolean hasPendingAd() {
        return adManager.hasInterstitial();
    }

    /**
     * Up navigation. With one destination on the back stack, a new task is built either from the
     * parent chain or from the deep-link extras of the launching intent; otherwise the back stack
     * is popped. Falls back to the base class whenever the controller does not navigate.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        // Calling this before onCreate has assigned navController throws
        // UninitializedPropertyAccessException.
        NavController controller = navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        boolean navigated = controller.navigateUp();
        return navigated || super.onSupportNavigateUp();
    }
}
