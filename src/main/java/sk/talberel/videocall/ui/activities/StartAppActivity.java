/*
 * Routes each launch to the next screen. onCreate installs the splash screen, styles the system
 * bars and requests the messaging token. Except on a first start, it also counts the launch and
 * sets the AppAds boot slot flags from that count. Without an fcmType extra it then waits on ad
 * events (slot 1), loads an ad (slot 4) or moves on at once; with one it moves on directly.
 * navigateNext picks SetupAppActivity, PinActivity or MainActivity and finishes this activity,
 * while the two WhenResumed helpers defer showing an ad or navigating until the activity is
 * resumed.
 */
package sk.talberel.videocall.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;

import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.SetupAppActivity;

import unnamed.AppAds;
import unnamed.ContextRunnable;
import unnamed.EdgeToEdge;
import unnamed.InstanceSupplier;
import unnamed.LambdaDispatcher;
import unnamed.LaunchCallback;
import unnamed.LazyInitializer;
import unnamed.ObserverCallback;
import unnamed.PermissionList;
import unnamed.PreferencesHolder;
import unnamed.ResumeCallback;
import unnamed.ResumeObserver;
import unnamed.StartAppBinding;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyles;

public final class StartAppActivity extends ComponentActivity {
    public static final int STABLE;
    public final Lazy binding$delegate;
    public final Lazy prefs$delegate;

    static {
        STABLE = 0;
    }

    public StartAppActivity() {
        LazyInitializer bindingInitializer = new LazyInitializer(this, 5);
        binding$delegate = LazyKt.lazy(bindingInitializer);
        InstanceSupplier prefsSupplier = new InstanceSupplier(22);
        prefs$delegate = LazyKt.lazy(prefsSupplier);
    }

    public static final void startWhenResumed(StartAppActivity activity, InterstitialAd adHandle) {
        Lifecycle lifecycle = activity.getLifecycle();
        // RESUMED is the highest lifecycle state, so only a resumed activity passes; otherwise
        // ObserverCallback receives the activity and the ad for later.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            ResumeCallback callback = new ResumeCallback(activity, adHandle);
            // The event callback is attached before show, so events raised by showing reach it.
            adHandle.setAdEventCallback(callback);
            adHandle.show(activity);
            return;
        }
        lifecycle.addObserver(new ObserverCallback(activity, adHandle));
    }

    public final void navigateWhenResumed() {
        Lifecycle lifecycle = getLifecycle();
        // The same resumed check as startWhenResumed; navigateNext(null) then takes the route for
        // launches without a notification type.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            navigateNext(null);
            return;
        }
        lifecycle.addObserver(new ResumeObserver(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // installSplashScreen must run before super.onCreate, as the splashscreen library
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        setContentView(((StartAppBinding) binding$delegate.getValue()).root);
        int color = getColor(android.R.color.white);
        SystemBarStyle statusBarStyle = new SystemBarStyle(color, color, 2, SystemBarStyles.STATUS_BAR);
        SystemBarStyles navigationBarDetector = SystemBarStyles.NAVIGATION_BAR;
        EdgeToEdge.a(this, statusBarStyle, new SystemBarStyle(color, color, 0, navigationBarDetector));
        TextView versionNameText = ((StartAppBinding) binding$delegate.getValue()).versionNameText;
        LambdaDispatcher insetsListener = new LambdaDispatcher(7);
        ViewCompat.setOnApplyWindowInsetsListener(versionNameText, insetsListener);
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        instance.getToken().onSuccessTask(new LambdaDispatcher(19));
        // On a first start the launch is not counted, no slot flag is set and no ad is awaited.
        if (((PreferencesHolder) prefs$delegate.getValue()).getBoolean("first_app_start")) {
            navigateNext(null);
            return;
        }
        AppAds adManager = AppAds.INSTANCE;
        PreferencesHolder prefsHolder = PreferencesHolder.getInstance();
        boolean subscribed = PreferencesHolder.isSubscribed();
        boolean adsRemoved = PreferencesHolder.hasRemovedAds();
        // The slot comes from the value read, before the increment. The first counted launch reads
        // -1, and -1 % 5 is -1 in Java, so no slot matches; the next launch reads 0 and sets
        // bootSlot0.
        int startCounter = prefsHolder.preferences.getInt("app_start_counter", -1);
        SharedPreferences.Editor editor = prefsHolder.editor;
        editor.putInt("app_start_counter", startCounter + 1);
        editor.commit();
        // Each launch activates at most one of the startup ad slots, rotating with the counter.
        int slotCount = prefsHolder.preferences.getInt("boot_interstitial_ad_frequency", 0) + 5;
        // A stored frequency of 0 gives slotCount 5, so a counter of 7 sets only bootSlot2 (7 % 5
        // = 2); with frequency 3, remainders 5 to 7 set no slot. Slots 0 to 2 stay off for
        // subscribers, slot 3 when ads are removed, and slot 4 ignores both.
        AppAds.bootSlot0 = !subscribed && startCounter % slotCount == 0;
        AppAds.bootSlot1 = !subscribed && startCounter % slotCount == 1;
        AppAds.bootSlot2 = !subscribed && startCounter % slotCount == 2;
        AppAds.bootSlot3 = !adsRemoved && startCounter % slotCount == 3;
        AppAds.bootSlot4 = startCounter % slotCount == 4;
        String type = getIntent().getStringExtra("fcmType");
        if (type == null) {
            if (AppAds.bootSlot1) {
                MutableLiveData events = AppAds.INSTANCE.events;
                // Here and in the slot 4 branch onCreate returns without navigating, so leaving
                // this screen depends on the observer or on LaunchCallback.
                events.observe(this, new ContextRunnable(12, events, this));
                return;
            }
            if (AppAds.bootSlot4) {
                AppAds.INSTANCE.loadAd(new LaunchCallback(this, 0));
                return;
            }
            navigateNext(null);
            return;
        }
        navigateNext(type);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without fcmType the new intent is ignored, and whatever the activity was waiting for
        // continues.
        String type = intent.getStringExtra("fcmType");
        if (type != null) {
            navigateNext(type);
        }
    }

    public final void navigateNext(String fcmType) {
        int index = 0;
        Intent intent;
        if (fcmType == null) {
            // Checks entries 0 to 2 of REQUIRED_PERMISSIONS. The first one not granted falls
            // through to SetupAppActivity, as does privacy not being accepted. With all three
            // granted and privacy accepted, an empty password opens MainActivity and any other
            // opens PinActivity with current_state 2.
            while (true) {
                if (index < 3) {
                    String permission = PermissionList.REQUIRED_PERMISSIONS[index];
                    if (ContextCompat.checkSelfPermission(this, permission) == 0) {
                        index++;
                        continue;
                    }
                } else {
                    Lazy prefs = prefs$delegate;
                    if (((PreferencesHolder) prefs.getValue()).getBoolean("privacy_accepted")) {
                        String password = ((PreferencesHolder) prefs.getValue()).getString("password");
                        if (password.length() == 0) {
                            intent = new Intent(this, MainActivity.class);
                            break;
                        }
                        intent = new Intent(this, PinActivity.class);
                        intent.putExtra("current_state", 2);
                        break;
                    }
                }
                intent = new Intent(this, SetupAppActivity.class);
                break;
            }
        } else {
            // Notification launches clear slots 0, 2, 3 and 4; bootSlot1 keeps its value.
            AppAds.bootSlot0 = false;
            AppAds.bootSlot2 = false;
            AppAds.bootSlot3 = false;
            AppAds.bootSlot4 = false;
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("fcmType", fcmType);
        }
        startActivity(intent);
        // Finishing takes this screen off the back stack, so back from the next activity does not
        // return here.
        finish();
    }
}
