package com.recommended.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mediaapi.MediaApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The app's start under Robolectric (the host's part only: no app logic here). Not matched by
 * surefire's includes, so plain "mvn test" skips it; run it with
 *   mvn -q -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dcomponent=.. -Dextras=.. -Daction=..]
 * Without -Dcomponent it launches the manifest's MAIN/LAUNCHER activity as the launcher does. With it, it
 * starts that Activity, BroadcastReceiver, Service, FirebaseMessagingService (extras as a data message)
 * or ListenableWorker (extras as input Data). Then it follows each activity started (up to -Dmax, 8),
 * prints each screen's texts, writes target/screens/NN-Class.png, and prints what else came of it.
 * -Dextras=key=value,key2=int:5,key3=bool:true,key4=long:7 ; -Didle=seconds of main-looper time per step (5).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    private final List<String> failures = new ArrayList<>();
    private Application app;
    private File screens;
    private int screenNo;
    private Dialog lastDialog;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the outside servers the app talks to, as stand-ins on this machine (stubs/backend, stubs/mediaapi)
        backend.BackendServer.start(0);
        MediaApiServer media = new MediaApiServer(0);
        File appData = new File(System.getProperty("basedir", "."), "stubs/mediaapi/app-data.json");
        if (appData.isFile()) {
            JsonObject apps = JsonParser.parseString(new String(Files.readAllBytes(appData.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : apps.entrySet()) media.putAppData(entry.getKey(), entry.getValue().toString());
        }
        System.setProperty("media.api.url", media.start());
        ManifestProviders.install(app);
        screens = new File(System.getProperty("basedir", "."), "target/screens");
        screens.mkdirs();
        for (File f : screens.listFiles((d, n) -> n.endsWith(".png"))) f.delete();

        String component = System.getProperty("component", "");
        ActivityController<? extends Activity> first =
                component.isEmpty() ? launchLauncher() : deliver(component);
        follow(first);
        report();
        if (!failures.isEmpty()) throw new AssertionError("failed: " + String.join("; ", failures));
    }

    // ---- what to start ----

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launchLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity for " + app.getPackageName());
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("Launcher " + name + " is not in the build yet: launching a plain android.app.Activity instead");
            cls = Activity.class;
        }
        return launch(cls, launch);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> deliver(String name) throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build");
        }
        Intent intent = new Intent(System.getProperty("action"));
        intent.setComponent(new ComponentName(app.getPackageName(), name));
        Map<String, Object> extras = extras();
        putExtras(intent, extras);
        System.out.println("== deliver " + describe(intent));
        try {
            if (Activity.class.isAssignableFrom(cls)) {
                return launch((Class<? extends Activity>) cls, intent);
            } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
                BroadcastReceiver receiver = (BroadcastReceiver) cls.getDeclaredConstructor().newInstance();
                // as the system delivers it: goAsync() gets a pending result
                receiver.setPendingResult(ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class, "create",
                        ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null),
                        ClassParameter.from(Bundle.class, null), ClassParameter.from(boolean.class, false)));
                receiver.onReceive(app, intent);
            } else if (FirebaseMessagingService.class.isAssignableFrom(cls)) {
                FirebaseMessagingService service = (FirebaseMessagingService)
                        Robolectric.buildService((Class<? extends Service>) cls, intent).create().get();
                Map<String, String> data = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : extras.entrySet()) data.put(e.getKey(), String.valueOf(e.getValue()));
                service.onMessageReceived(new RemoteMessage.Builder("x@fcm").setData(data).build());
            } else if (Service.class.isAssignableFrom(cls)) {
                Robolectric.buildService((Class<? extends Service>) cls, intent).create().startCommand(0, 1);
            } else if (ListenableWorker.class.isAssignableFrom(cls)) {
                runWorker(name, extras);
            } else {
                throw new AssertionError(name + " is no Activity, BroadcastReceiver, Service or ListenableWorker");
            }
            settle();
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable t) {
            failed("delivering to " + name, t);
        }
        return null;
    }

    /** What work-testing's TestListenableWorkerBuilder does: the worker built by the default factory, run on a direct executor. */
    private void runWorker(String name, Map<String, Object> extras) throws Exception {
        Data.Builder input = new Data.Builder();
        for (Map.Entry<String, Object> e : extras.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer) input.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) input.putLong(e.getKey(), (Long) v);
            else if (v instanceof Boolean) input.putBoolean(e.getKey(), (Boolean) v);
            else input.putString(e.getKey(), (String) v);
        }
        Executor direct = Runnable::run;
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input.build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct), factory,
                (context, id, data) -> done(), (context, id, info) -> done());
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, name, params);
        if (worker == null) throw new AssertionError("WorkerFactory could not build " + name);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        for (int i = 0; i < 20 && !result.isDone(); i++) settle();
        System.out.println("worker result: " + (result.isDone() ? result.get() : "not done"));
    }

    private static ListenableFuture<Void> done() {
        SettableFuture<Void> f = SettableFuture.create();
        f.set(null);
        return f;
    }

    // ---- screens ----

    private ActivityController<? extends Activity> launch(Class<? extends Activity> cls, Intent intent) {
        System.out.println("== start " + cls.getName() + "  " + describe(intent));
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            show(controller.get());
            return controller;
        } catch (Throwable t) {
            failed("starting " + cls.getName(), t);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void follow(ActivityController<? extends Activity> current) {
        int max = Integer.getInteger("max", 8);
        Deque<Intent> queue = new ArrayDeque<>();
        for (Intent next = startedSinceLastLook(queue); next != null; next = startedSinceLastLook(queue)) {
            ComponentName target = next.getComponent();
            if (target == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                    target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            if (target == null || !app.getPackageName().equals(target.getPackageName())) {
                System.out.println("== started outside the app: " + describe(next));
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = (Class<? extends Activity>) Class.forName(target.getClassName());
            } catch (ClassNotFoundException e) {
                failed("started " + target.getClassName() + ", which is not in the build", e);
                continue;
            }
            if (screenNo >= max) {
                System.out.println("== not followed (-Dmax=" + max + "): " + describe(next));
                continue;
            }
            try {
                if (current != null) current.pause();
                ActivityController<? extends Activity> started = launch(cls, next);
                if (current != null) {
                    current.stop();
                    if (current.get().isFinishing()) current.destroy();
                    settle();
                }
                current = started;
            } catch (Throwable t) {
                failed("leaving " + current.get().getClass().getName(), t);
                current = null;
            }
        }
    }

    /** Robolectric hands out the latest start first: keep them in the order they were started. */
    private Intent startedSinceLastLook(Deque<Intent> queue) {
        List<Intent> latest = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) latest.add(0, i);
        queue.addAll(latest);
        return queue.poll();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        CharSequence title = null;
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar.isShowing()) title = bar.getTitle();
        } else if (activity.getActionBar() != null && activity.getActionBar().isShowing()) {
            title = activity.getActionBar().getTitle();
        }
        texts(root, texts);
        System.out.println("-- screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        if (title != null) System.out.println("   action bar: " + title);
        for (String t : texts) System.out.println("   " + t);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog: " + String.join(" | ", dialogTexts));
        }

        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            DisplayMetrics m = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, m.widthPixels, m.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(screens, String.format("%02d-%s.png", ++screenNo, activity.getClass().getSimpleName()));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   png: " + out.getPath());
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText() != null && tv.getText().length() > 0) {
                out.add(tv.getText().toString().replace('\n', ' '));
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                out.add("[hint] " + tv.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    // ---- what came of it ----

    private void report() {
        System.out.println("== came of it");
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("service started: " + describe(service));
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Intent b : shadowOf(app).getBroadcastIntents()) System.out.println("broadcast sent: " + describe(b));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            System.out.println("alarm set: at " + a.getTriggerAtMs() + (a.operation == null ? ""
                    : " -> " + describe(shadowOf(a.operation).getSavedIntent())));
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toasts: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast());
        }
        File[] dbs = app.getDatabasePath("x").getParentFile().listFiles((d, n) -> !n.matches(".*-(journal|wal|shm)$"));
        if (dbs == null) return;
        for (File f : dbs) {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                         + " AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' ORDER BY name", null)) {
                StringBuilder line = new StringBuilder("database " + f.getName() + ":");
                while (tables.moveToNext()) {
                    String table = tables.getString(0);
                    line.append(' ').append(table).append('=')
                            .append(DatabaseUtils.queryNumEntries(db, table));
                }
                System.out.println(line);
            } catch (RuntimeException e) {
                System.out.println("database " + f.getName() + ": not readable (" + e.getMessage() + ")");
            }
        }
    }

    // ---- helpers ----

    /** Lets main-looper time pass (-Didle seconds, 100 ms steps), giving background threads a moment between steps. */
    private void settle() {
        int steps = Integer.getInteger("idle", 5) * 10;
        try {
            for (int i = 0; i < steps; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(5);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable t) {
            failed("main looper", t);
        }
    }

    private void failed(String what, Throwable t) {
        System.out.println("!! " + what + ": " + t);
        t.printStackTrace(System.out);
        failures.add(what + ": " + t);
    }

    private static Map<String, Object> extras() {
        Map<String, Object> out = new LinkedHashMap<>();
        String spec = System.getProperty("extras", "");
        for (String item : spec.isEmpty() ? new String[0] : spec.split(",")) {
            int eq = item.indexOf('=');
            String key = item.substring(0, eq), value = item.substring(eq + 1);
            if (value.startsWith("int:")) out.put(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) out.put(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) out.put(key, Boolean.parseBoolean(value.substring(5)));
            else out.put(key, value);
        }
        return out;
    }

    private static void putExtras(Intent intent, Map<String, Object> extras) {
        for (Map.Entry<String, Object> e : extras.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer) intent.putExtra(e.getKey(), (int) (Integer) v);
            else if (v instanceof Long) intent.putExtra(e.getKey(), (long) (Long) v);
            else if (v instanceof Boolean) intent.putExtra(e.getKey(), (boolean) (Boolean) v);
            else intent.putExtra(e.getKey(), (String) v);
        }
    }

    private static String describe(Intent intent) {
        if (intent == null) return "(none)";
        StringBuilder s = new StringBuilder();
        if (intent.getAction() != null) s.append(intent.getAction()).append(' ');
        if (intent.getComponent() != null) s.append(intent.getComponent().getClassName()).append(' ');
        if (intent.getData() != null) s.append(intent.getData()).append(' ');
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            s.append('{');
            for (String k : extras.keySet()) s.append(k).append('=').append(extras.get(k)).append(' ');
            s.setLength(s.length() - 1);
            s.append('}');
        }
        return s.toString().trim();
    }
}
