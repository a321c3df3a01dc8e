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

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.recommended.videocall.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sk.talberel.videocall.ContactsWorker;
import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.services.LocalPushService;

import unnamed.AdDismissCallback;
import unnamed.ApiUseCases;
import unnamed.AppConditions;
import unnamed.ArrayUtils;
import unnamed.AuthManager;
import unnamed.BackCallbackHandler;
import unnamed.BaseActivity;
import unnamed.BindingInitializer;
import unnamed.BundleUtils;
import unnamed.CollectionExtensions;
import unnamed.CompletionDispatcher;
import unnamed.Constraints;
import unnamed.ContextRunnable;
import unnamed.DatabaseReference;
import unnamed.DeepLinkEntry;
import unnamed.DeepLinkMatch;
import unnamed.DestinationListener;
import unnamed.EventObserver;
import unnamed.FirebaseDatabase;
import unnamed.Fragment;
import unnamed.Function0;
import unnamed.FunctionDispatcher;
import unnamed.Intrinsics;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.LiveState;
import unnamed.MainBinding;
import unnamed.ModeRunnable;
import unnamed.MultiCallback;
import unnamed.NavController;
import unnamed.NavControllerImpl;
import unnamed.NavDeepLinkBuilder;
import unnamed.NavDestination;
import unnamed.NavDestinationImpl;
import unnamed.NavGraph;
import unnamed.NavGraphs;
import unnamed.NavigationBarView;
import unnamed.NavigationListener;
import unnamed.NetworkRequestCompat;
import unnamed.NetworkType;
import unnamed.Pair;
import unnamed.PermissionRequester;
import unnamed.PreferencesHolder;
import unnamed.RequestBuilder;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SetBuilders;
import unnamed.StateHolder;
import unnamed.ToolbarListener;
import unnamed.WorkManager;
import unnamed.WorkRequest;
import unnamed.WorkSpec;

/**
 * Hosts the bottom-navigation screens. onCreate wires navigation, one-time reminder alarms and the
 * data refresh. w() decides up navigation and falls back to the base class whenever the controller
 * does not navigate.
 */
public final class MainActivity extends BaseActivity {
    public static final int STABLE;
    public NavHostFragment navHostFragment;
    public NavController navController;
    public StateHolder stateHolder;
    public final LazyValue binding$delegate;
    public final AuthManager adManager;
    public final PreferencesHolder prefsHolder;
    public final ResultLauncher permissionLauncher;
    public final BackCallbackHandler backCallback;

    static {
        STABLE = 0;
    }

    public MainActivity() {
        BindingInitializer bindingInitializer = new BindingInitializer(this, 0);
        binding$delegate = new LazyValue(bindingInitializer);
        adManager = AuthManager.INSTANCE;
        prefsHolder = PreferencesHolder.getInstance();
        ResultContract contract = new ResultContract(3);
        permissionLauncher = (ResultLauncher) q(new MultiCallback(this, 4), contract);
        backCallback = new BackCallbackHandler(this, 0);
    }

    /**
     * Every call creates a handler on the main looper. The action therefore runs on the UI thread
     * about one second (1000 ms) after the call, even when called from another thread.
     */
    public final void scheduleDelayed(Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(new ModeRunnable(10, this, action), 1000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((MainBinding) binding$delegate.getValue()).root);
        Fragment fragment = r().B(R.id.nav_host_fragment);
        navController = (navHostFragment = (NavHostFragment) fragment).d0();
        // These four ids form the top-level set handed to the toolbar listener.
        Set topLevelIds = SetBuilders.setOf(new Integer[]{R.id.nav_calls, R.id.nav_scheduled_calls, R.id.chats_graph, R.id.nav_settings});
        HashSet destinationIds = new HashSet<>();
        destinationIds.addAll((Collection) topLevelIds);
        TopLevelConfig appBarConfiguration = new TopLevelConfig(destinationIds);
        NavController controller = navController;
        if (controller == null) {
            Intrinsics.R("navController");
            throw null;
        }
        controller.a(new ToolbarListener(this, appBarConfiguration));
        NavigationBarView navView = ((MainBinding) binding$delegate.getValue()).navView;
        NavController bottomNavController = navController;
        if (bottomNavController == null) {
            Intrinsics.R("navController");
            throw null;
        }
        navView.setOnItemSelectedListener(new MultiCallback(bottomNavController, 7));
        // The listener holds the navigation view only weakly, so registering it on the controller
        // does not keep the view alive.
        WeakReference reference = new WeakReference<>(navView);
        bottomNavController.a(new NavigationListener(reference, bottomNavController));
        NavController destinationController = navController;
        if (destinationController == null) {
            Intrinsics.R("navController");
            throw null;
        }
        destinationController.a(new DestinationListener(this));
        // The extra is removed right after reading. Re-running onCreate with the same intent, as
        // on recreation, then cannot show the interstitial a second time.
        boolean showInterstitialAd = getIntent().getBooleanExtra("show_interstitial_ad", false);
        getIntent().removeExtra("show_interstitial_ad");
        if (showInterstitialAd && adManager.hasInterstitial()) {
            adManager.showInterstitial(this, new AdDismissCallback());
        } else {
            // Contacts sync is enqueued only on starts that do not show the interstitial. Its only
            // constraint is a connected network, and it is enqueued under the name
            // "update_contacts".
            Object builderCompanion = RequestBuilder.Companion;
            RequestBuilder requestBuilder = new RequestBuilder(ContactsWorker.class);
            Object networkRequestCompanion = NetworkRequestCompat.b;
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            NetworkType networkType = NetworkType.CONNECTED;
            NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
            Set triggers = CollectionExtensions.toSet(contentUriTriggers);
            Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
            ((WorkSpec) requestBuilder.workSpec).j = constraints;
            WorkRequest request = requestBuilder.build();
            WorkManager.c(this).b("update_contacts", request);
        }
        String userId = FirebaseAuth.getInstance().d();
        // Runs only for a signed-in user whose "user_twilio_updated" flag is not set, and writes
        // twilio=true under users/<uid>.
        if (userId != null && !PreferencesHolder.INSTANCE.getBoolean("user_twilio_updated")) {
            DatabaseReference userReference = FirebaseDatabase.b().c("users/".concat(userId));
            Map map = Collections.singletonMap("twilio", Boolean.TRUE);
            userReference.g(map, new ResultCallback());
        }
        AuthManager manager = adManager;
        PreferencesHolder prefs = prefsHolder;
        // A missing key reads as true, so a fresh install enters the block once. The flag is
        // committed false at the end of the block.
        boolean firstAppStart = prefs.preferences.getBoolean("first_app_start", true);
        Boolean isFirstStart = firstAppStart;
        if (firstAppStart) {
            // Schedules the local reminder notifications once, on the first app start.
            int serviceState = LocalPushService.STABLE;
            Object systemService = getSystemService("alarm");
            AlarmManager alarmManager = (AlarmManager) systemService;
            Intent unlockIntent = new Intent(this, LocalPushService.class);
            unlockIntent.putExtra("type", "unlock_video_call");
            // Request codes 1001, 1002, 1005 and 1006 keep the four PendingIntents apart. The two
            // "unlock_video_call" intents are otherwise equal, because extras take no part in
            // PendingIntent matching, so a shared code would merge them into one alarm.
            PendingIntent unlockBroadcast = PendingIntent.getBroadcast(this, 1001, unlockIntent, 201326592);
            long currentTimeMillis = System.currentTimeMillis();
            // The first unlock reminder fires one minute (60000 ms) after this first start.
            alarmManager.set(0, currentTimeMillis + 60000L, unlockBroadcast);
            Object repeatingService = getSystemService("alarm");
            AlarmManager repeatingManager = (AlarmManager) repeatingService;
            Intent dailyUnlockIntent = new Intent(this, LocalPushService.class);
            dailyUnlockIntent.putExtra("type", "unlock_video_call");
            PendingIntent dailyUnlockBroadcast = PendingIntent.getBroadcast(this, 1002, dailyUnlockIntent, 201326592);
            Calendar dayCalendar = Calendar.getInstance();
            // The repeating unlock reminder starts one calendar day from now and repeats every
            // 86400000 ms (24 h).
            dayCalendar.add(5, 1);
            repeatingManager.setRepeating(0, dayCalendar.getTimeInMillis(), 86400000L, dailyUnlockBroadcast);
            Intent fileTransferIntent = new Intent(this, LocalPushService.class);
            fileTransferIntent.putExtra("type", "file_transfer");
            PendingIntent fileTransferBroadcast = PendingIntent.getBroadcast(this, 1005, fileTransferIntent, 201326592);
            // The file transfer reminder fires once at now + 24 h. The share screen reminder fires
            // once at now + 172800000 ms (48 h).
            alarmManager.set(0, System.currentTimeMillis() + 86400000L, fileTransferBroadcast);
            Intent shareScreenIntent = new Intent(this, LocalPushService.class);
            shareScreenIntent.putExtra("type", "share_screen");
            PendingIntent shareScreenBroadcast = PendingIntent.getBroadcast(this, 1006, shareScreenIntent, 201326592);
            alarmManager.set(0, System.currentTimeMillis() + 172800000L, shareScreenBroadcast);
            SharedPreferences.Editor editor = prefs.editor;
            editor.putBoolean("first_app_start", false);
            // commit() writes synchronously, so the cleared flag is stored before the rest of
            // onCreate runs.
            editor.commit();
        }
        if (AppConditions.canRefreshSettings()) {
            // The cache is used only when the last update is under 8 hours (28800000 ms) old and
            // AR effects are loaded. Example: updated at 10:00, a start at 17:59 uses the cache
            // and one at 18:01 refetches. A missing timestamp reads as 0 and always refetches, as
            // does an empty effect list.
            if (prefs.preferences.getLong("last_settings_update_time", 0L) + 28800000L > System.currentTimeMillis()
                    && !AREffect.Companion.getAll().isEmpty()) {
                manager.arEffectsState.setValue(AREffect.State.Ready);
            } else {
                // isFirstStart was read before the flag was cleared above, so the callback still
                // sees true on the first start.
                ContextRunnable onDataLoaded = new ContextRunnable(7, isFirstStart, this);
                ApiUseCases.getDataFromApi("app-data", null).addOnCompleteListener(new CompletionDispatcher(5, this, onDataLoaded));
            }
        }
        LiveState events = manager.events;
        events.observe(this, new EventObserver(events, this, 0));
        PermissionRequester.attach(o(), this, new FunctionDispatcher(this, 11), 2);
    }

    /**
     * Up navigation. When controller.b() returns 1, a new task is built either from the parent
     * chain or from the deep-link extras of the launching intent. Otherwise the result of
     * controller.d() is used.
     */
    @Override
    public final boolean w() {
        NavController controller = navController;
        Bundle noArgs = null;
        if (controller == null) {
            Intrinsics.R("navController");
            throw null;
        }
        NavControllerImpl navigationState = controller.b;
        Activity activity = controller.d;
        boolean navigated;
        done: {
            if (controller.b() == 1) {
                Intent intent;
                if (activity != null) {
                    intent = activity.getIntent();
                } else {
                    intent = null;
                }
                BaseBundle extras;
                if (intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                notHandled: {
                    // A missing intent, extras bundle or id array takes the parent-walk branch, as
                    // does controller.e(intent) returning false.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null)
                            == null || !controller.e(intent)) {
                        NavDestination currentDestination = navigationState.f();
                        int matchingId = currentDestination.b.a;
                        NavGraph parent = currentDestination.c;
                        // Walks outward from the current destination, comparing matchingId with
                        // parent.g.b at each step. The first parent where they differ becomes the
                        // up target. Reaching a null parent means up is not handled here, and
                        // navigated becomes false.
                        while (true) {
                            if (parent == null) {
                                break notHandled;
                            }
                            NavDestinationImpl parentInfo = parent.b;
                            if (parent.g.b != matchingId) {
                                Bundle args = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                // The launching intent, and any arguments the graph matches from
                                // its data, are attached only when that intent carries a data URI.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    Intent activityIntent = activity.getIntent();
                                    args.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                                    NavGraph graph = navigationState.i();
                                    Intent currentIntent = activity.getIntent();
                                    DeepLinkMatch globalResult = graph.D(new RequestBuilder(currentIntent.getData(), currentIntent.getAction(), currentIntent.getType()),
                                            graph);
                                    if ((globalResult != null ? globalResult.b : noArgs) != null) {
                                        Bundle matchedArgs = globalResult.a.b(globalResult.b);
                                        if (matchedArgs != null) {
                                            args.putAll(matchedArgs);
                                        }
                                    }
                                }
                                NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
                                NavDeepLinkBuilder.u(builder, parentInfo.a);
                                builder.f = args;
                                ((Intent) builder.c).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                builder.n().e();
                                // activity can be null on this path, so it is finished only when
                                // present.
                                if (activity != null) {
                                    activity.finish();
                                }
                                break;
                            }
                            matchingId = parentInfo.a;
                            parent = parent.c;
                        }
                        navigated = true;
                        break done;
                    }
                    if (controller.e) {
                        // Reached only when the id array above was non-null. That required
                        // activity, its intent and its extras to be non-null, so they are used
                        // here without checks.
                        Intent activityIntent = activity.getIntent();
                        Bundle intentExtras = activityIntent.getExtras();
                        int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                        ArrayList deepLinkList = new ArrayList<>(deepLinkIds.length);
                        for (int id : deepLinkIds) {
                            deepLinkList.add(Integer.valueOf(id));
                        }
                        ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // Needs at least two ids: the last one, the deep link target, is removed
                        // and the rest become the rebuilt stack. Example: for ids [A, B, C], C is
                        // dropped, and if C matches the current destination the builder receives A
                        // then B.
                        if (deepLinkList.size() >= 2) {
                            int deepLinkDestId = ((Number) ListUtils.removeLast(deepLinkList)).intValue();
                            if (deepLinkArgs != null) {
                                // The last args bundle is dropped as well, so deepLinkArgs stays
                                // index-aligned with deepLinkList for get(index) below.
                                Bundle removedArgs = (Bundle) ListUtils.removeLast(deepLinkArgs);
                            }
                            NavDestination node = NavControllerImpl.d(deepLinkDestId, navigationState.g(), null, false);
                            // A graph id is replaced by its start destination before being
                            // compared with the current destination's id.
                            if (node instanceof NavGraph) {
                                int graphState = NavGraph.h;
                                deepLinkDestId = NavGraphs.findStartDestination((NavGraph) node).b.a;
                            }
                            NavDestination currentNode = navigationState.f();
                            // The stack is rebuilt only when the current destination is the deep
                            // link target. Otherwise execution falls through to navigated = false.
                            if (currentNode != null && deepLinkDestId == currentNode.b.a) {
                                NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
                                Bundle appendixExtras = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                appendixExtras.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                                Bundle globalExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (globalExtras != null) {
                                    appendixExtras.putAll(globalExtras);
                                }
                                builder.f = appendixExtras;
                                ((Intent) builder.c).putExtra("android-support-nav:controller:deepLinkExtras", appendixExtras);
                                int size = deepLinkList.size();
                                int index = 0;
                                int position = 0;
                                while (position < size) {
                                    Object item = deepLinkList.get(position);
                                    position++;
                                    int nextIndex = index + 1;
                                    // index only counts up from 0, so it turns negative only after
                                    // int overflow.
                                    if (index < 0) {
                                        ArrayUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    int destinationId = ((Number) item).intValue();
                                    // When deepLinkArgs is present, it must hold at least as many
                                    // bundles as the remaining ids.
                                    Bundle destinationArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index)
                                            : null;
                                    ((ArrayList) builder.e).add(new DeepLinkEntry(destinationId, destinationArgs));
                                    if ((NavGraph) builder.d != null) {
                                        builder.z();
                                    }
                                    index = nextIndex;
                                }
                                builder.n().e();
                                activity.finish();
                                navigated = true;
                                break done;
                            }
                        }
                    }
                }
                navigated = false;
            } else {
                navigated = controller.d();
            }
        }
        return navigated || super.w();
    }
}
