/*
 * Robolectric tests for the main tab screen and the work it starts. On a first start it arms
 * reminders through AlarmManager, enqueues the unique "update_contacts" job, and clears
 * first_app_start so that later starts arm nothing. The tests also cover tab navigation, the
 * back-press exit ad, a flag stored for the signed-in user in the realtime database, and settings
 * refreshed from a backend. Tests that need the backend start a local BackendServer and clear
 * MessengerApiClient.service around it. Refreshes finish off the main thread, so these tests sleep
 * and idle the main looper until last_settings_update_time turns non-zero.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;

import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import sk.talberel.videocall.models.AREffect;

import unnamed.AdDialogFragment;
import unnamed.AppAds;
import unnamed.MessengerApiClient;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test; WorkManager.getInstance in these tests depends on the initializer
     * this provider runs.
     */
    @Before
    public void startProcess() {
        // Android creates the manifest's providers (here WorkManager's initializer) at process start
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
    }

    @Test
    public void firstStartSetsUpTabsRemindersAndContactsSync() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("show_interstitial_ad", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // the extra is consumed; no interstitial is loaded, so the contacts sync is enqueued
        assertFalse(activity.getIntent().hasExtra("show_interstitial_ad"));
        // The unique-work name is how the test finds the job, and exactly one entry means it was
        // enqueued once.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_contacts").get();
        assertEquals(1, works.size());
        String workId = works.get(0).getId().toString();
        // The spec is read off the main thread because WorkManager's store is a Room database,
        // which rejects main-thread queries by default.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(workId)).get();
        assertEquals("sk.talberel.videocall.ContactsWorker", spec.workerClassName);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());

        // one-time reminders: unlock in a minute, daily unlock, file transfer and share screen
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());
        // With first_app_start now false, later starts skip the reminders, as the next test
        // checks.
        assertFalse(PreferencesHolder.getInstance().preferences.getBoolean("first_app_start", true));

        // the tabs switch through the navigation graph
        NavController controller = activity.navController;
        assertEquals(R.id.nav_calls, controller.getCurrentDestination().getId());
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        navView.setSelectedItemId(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_settings, controller.getCurrentDestination().getId());
        navView.setSelectedItemId(R.id.chats_graph);
        shadowOf(Looper.getMainLooper()).idle();
        // chats_graph is a nested graph, so the current destination is its start screen and the
        // graph id is found on its parent.
        assertEquals(R.id.chats_graph, controller.getCurrentDestination().getParent().getId());
        // up pops back to the start tab; there it is left to the base class
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.nav_calls, controller.getCurrentDestination().getId());
        assertFalse(activity.onSupportNavigateUp());
    }

    @Test
    public void laterStartsSetNoNewReminders() {
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        PreferencesHolder.getInstance().editor.putBoolean("first_app_start", false).commit();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void firstStartArmsTheConfiguredRemindersAndTheGamesChooserOnce() throws Exception {
        // Port 0 lets the system pick a free port. Clearing the static service here and in finally
        // keeps a client from another test out of this one.
        BackendServer backend = BackendServer.start(0);
        MessengerApiClient.service = null;
        try {
            JSONArray reminders = new JSONArray();
            // Four active reminders, each triggered at "day 1". With the four fixed reminders, the
            // chooser and the weekly games alarm, they make the ten alarms counted below.
            for (String type : new String[]{"premium_membership", "app_lock", "invite_friends", "more_apps"}) {
                reminders.put(new JSONObject().put("type", type).put("trigger_time", "day 1").put("repeat_time", "")
                        .put("interval", "day 2").put("title", type).put("message", type).put("active", true));
            }
            backend.putAppData("local_notifications", new JsonPrimitive(new JSONObject().put("notifications", reminders).toString()));
            backend.putAppData("gamezop_enabled", new JsonPrimitive(true));
            AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            startAndAwaitTheSettings();
            // the four fixed reminders, the four configured ones, the chooser and the weekly games alarm
            List<ShadowAlarmManager.ScheduledAlarm> armed = shadowOf(alarmManager).getScheduledAlarms();
            assertEquals(10, armed.size());
            PendingIntent chooser = null;
            // Every alarm is cancelled after the chooser's is noted, so the count after the second
            // start begins from zero.
            for (ShadowAlarmManager.ScheduledAlarm alarm : armed) {
                if ("type_choose".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) chooser = alarm.operation;
                alarmManager.cancel(alarm.operation);
            }
            // a later start, with the settings refreshed again, arms nothing
            startAndAwaitTheSettings();
            assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
            // the chooser's notification offers games and horoscopes
            chooser.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).actions.length);
        } finally {
            MessengerApiClient.service = null;
            backend.stop();
        }
    }

    /**
     * Zeroing last_settings_update_time makes the refresh due on this start, and the loop idles
     * for up to 500 rounds of 10 ms until the time is written again. It does not assert, so a
     * timeout shows up only in the caller's checks.
     */
    private void startAndAwaitTheSettings() throws InterruptedException {
        PreferencesHolder prefs = PreferencesHolder.getInstance();
        prefs.editor.putLong("last_settings_update_time", 0L).commit();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        for (int i = 0; i < 500 && prefs.preferences.getLong("last_settings_update_time", 0L) == 0L; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backOffersTheExitAdDialogWhenOneIsLoadedElseCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Any non-null exitAd counts as loaded, so a plain Object is enough to reach the dialog
        // branch.
        activity.adManager.exitAd = new Object();
        try {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            // The last fragment is checked because the dialog is added after the screen's own
            // fragments.
            assertTrue(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1) instanceof AdDialogFragment);
        } finally {
            // Resetting exitAd in finally sends the second back press down the no-ad branch, which
            // finishes the activity.
            activity.adManager.exitAd = null;
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInUserIsMarkedForTwilioOnce() throws Exception {
        BackendServer backend = BackendServer.start(0);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // sign in as the verification screen does: code by "SMS", custom token, sign-in
            String uid = worker.submit(() -> {
                Map<String, Object> data = new HashMap<>();
                data.put("phoneNumber", "+421900123456");
                Tasks.await(FirebaseFunctions.getInstance().getHttpsCallable("sendVerificationCode").call(data));
                data.put("code", backend.lastCode("+421900123456"));
                Map<?, ?> result = (Map<?, ?>) Tasks.await(FirebaseFunctions.getInstance().getHttpsCallable("verifyCode").call(data)).getData();
                return Tasks.await(FirebaseAuth.getInstance().signInWithCustomToken((String) result.get("token"))).getUser().getUid();
            }).get();

            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            // Idling lets the start-up update run before the realtime database value is read back,
            // again off the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Object twilio = worker.submit(() ->
                    Tasks.await(FirebaseDatabase.getInstance().getReference("users/" + uid + "/twilio").get()).getValue()).get();
            assertEquals(Boolean.TRUE, twilio);
            assertTrue(PreferencesHolder.getInstance().getBoolean("user_twilio_updated"));
        } finally {
            // Signing out keeps later tests from starting signed in.
            FirebaseAuth.getInstance().signOut();
            worker.shutdown();
            backend.stop();
        }
    }

    @Test
    public void settingsAreRefreshedFromTheBackendAtMostEveryEightHours() throws Exception {
        BackendServer backend = BackendServer.start(0);
        MessengerApiClient.service = null;
        HttpServer archiveServer = null;
        try {
            backend.putAppData("subscription_ids", new JsonPrimitive("monthly,yearly"));
            backend.putAppData("boot_interstitial_ad_frequency", new JsonPrimitive(2));
            backend.putAppData("show_effect_button_in_main", new JsonPrimitive(true));
            // the effects archive, served from this machine
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("fire.deepar"));
                out.write(new byte[]{1, 2, 3});
            }
            // A JDK HttpServer on loopback with port 0; the chosen port is read back to build
            // zip_effects_url.
            archiveServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            archiveServer.createContext("/effects.zip", exchange -> {
                // The declared length is the archive's exact byte count, so the client reads a
                // complete body.
                exchange.sendResponseHeaders(200, zip.size());
                exchange.getResponseBody().write(zip.toByteArray());
                exchange.close();
            });
            archiveServer.start();
            backend.putAppData("ar_effects", new JsonArray());
            backend.putAppData("zip_effects_url", new JsonPrimitive("http://127.0.0.1:" + archiveServer.getAddress().getPort() + "/effects.zip"));
            PreferencesHolder prefs = PreferencesHolder.getInstance();
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            File effect = new File(app.getFilesDir(), "effects/fire.deepar");
            // The loop also waits for the file, since the settings time alone does not show that
            // the archive has been unpacked.
            for (int i = 0; i < 500 && (prefs.preferences.getLong("last_settings_update_time", 0L) == 0L || effect.length() < 3L); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3L, effect.length());
            assertEquals("monthly,yearly", prefs.getString("subscription_ids"));
            assertEquals(2, prefs.preferences.getInt("boot_interstitial_ad_frequency", 0));
            // The backend's show_effect_button_in_main value is stored under show_effect_button.
            assertTrue(prefs.preferences.getBoolean("show_effect_button", false));
            assertEquals(AREffect.State.Ready, AppAds.INSTANCE.arEffectsState.getValue());

            // a start within 8 hours keeps the stored settings
            backend.putAppData("subscription_ids", new JsonPrimitive("weekly"));
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            // The 200 ms sleep and idle give a second refresh time to run. The old value staying
            // in place shows that none did, since the first start's update time is recent.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("monthly,yearly", prefs.getString("subscription_ids"));
        } finally {
            MessengerApiClient.service = null;
            backend.stop();
            if (archiveServer != null) archiveServer.stop(0);
        }
    }
}
