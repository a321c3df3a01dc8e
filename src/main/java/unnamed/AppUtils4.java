/*
 * Gathers unrelated static helpers. It runs an API 34 probe of whether hardware bitmap copies
 * fail, which feeds a decode workaround. It sets up notification channels and posts a local
 * notification, routed through a PIN screen when a password is stored. It switches the locale from
 * a saved preference and merges configuration bits. Small wrappers cover WebView, Bundle, file
 * moves, camera session callbacks and Notification.Builder setters. The probe result sits in the
 * shared LazySupplier, and the notification path creates the channels it posts to before it
 * notifies.
 */
package unnamed;

import ads_mobile_sdk.do_;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.ui.activities.MainActivity;

public abstract class AppUtils4 implements AppComponent {
    /**
     * Shared holder of the probe result; needsGainmapDecodeWorkaround reads it through get().
     */
    public static final LazySupplier gainmapWorkaround;

    static {
        IndexedTask task = new IndexedTask(25);
        gainmapWorkaround = new LazySupplier(task);
    }

    // On API 34, checks whether copying a bitmap into a hardware bitmap fails.
    public static Boolean calculateNeedsGainmapDecodeWorkaround() {
        boolean needsWorkaround = false;
        // On any other API level the method returns false without allocating a bitmap.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            // A 1x1 ALPHA_8 source is enough for the probe; a null copy is taken as the failure
            // signal.
            Bitmap bitmapCopy = bitmapCreateBitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmapCreateBitmap.recycle();
            if (bitmapCopy == null) {
                needsWorkaround = true;
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (bitmapCopy != null) {
                bitmapCopy.recycle();
            }
        }
        return Boolean.valueOf(needsWorkaround);
    }

    public static void wrapWebViewClient(WebView webView) {
        // Wraps only on API 26 and up, where WebView.getWebViewClient exists, and only when the
        // returned collection is non-empty; the current client is handed to the wrapper.
        if (Build.VERSION.SDK_INT >= 26 && do_.a(ads_mobile_sdk.wh1.b.a).a().size() > 0) {
            WebViewClient webViewClient = webView.getWebViewClient();
            webView.setWebViewClient(new ads_mobile_sdk.cz3(webViewClient));
        }
    }

    public static boolean handleOmidNativeUrl(String str) {
        // The cheap prefix test runs first and parsing then checks the exact scheme, so a string
        // like "omid-nativex:a" passes the prefix test but is rejected.
        if (str != null && str.startsWith("omid-native")) {
            try {
                Uri uri = Uri.parse(str);
                if ("omid-native".equals(uri.getScheme())) {
                    OmidUrlHandler.handle(uri);
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    public static boolean needsGainmapDecodeWorkaround(BitmapFactory.Options options) {
        // False unless on API 34 and decoding to the config from IndexErrorUtil.bitmapConfig();
        // only then is the shared probe result consulted.
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != IndexErrorUtil.bitmapConfig()) {
            return false;
        }
        return ((Boolean) gainmapWorkaround.get()).booleanValue();
    }

    /**
     * Copies the first bundle (a deep copy on API 26 and up, an empty bundle when it is null
     * there), copies again when it carries _newBundle, copies values from the second bundle and
     * forces _noRefresh to true; the input bundle itself is not written to.
     */
    public static Bundle buildAdBundle(Bundle bundle, Bundle bundle2) {
        Bundle bundleDeepCopy;
        if (Build.VERSION.SDK_INT >= 26) {
            if (bundle != null) {
                bundleDeepCopy = bundle.deepCopy();
            } else {
                bundleDeepCopy = null;
            }
            if (bundleDeepCopy == null) {
                bundleDeepCopy = new Bundle();
            }
        } else {
            bundleDeepCopy = new Bundle(bundle);
        }
        if (bundleDeepCopy.getBoolean("_newBundle")) {
            bundleDeepCopy = new Bundle(bundleDeepCopy);
        }
        bundleDeepCopy.putInt("", 1);
        bundleDeepCopy.putString("", bundle2.getString(""));
        // adJson is copied only when it is present and non-empty.
        if (!TextUtils.isEmpty(bundle2.getString("adJson"))) {
            bundleDeepCopy.putString("", bundle2.getString("adJson"));
        }
        bundleDeepCopy.putBoolean("_noRefresh", true);
        return bundleDeepCopy;
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static void showLocalNotification(Context context, LocalNotification localNotification) {
        // Nothing is posted for an inactive notification.
        if (localNotification.isActive()) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            String type = localNotification.getType();
            // A null type throws here, before the switch.
            type.getClass();
            Class<?> cls;
            // Unknown types, for example "promo", fall back to MainActivity.
            switch (type) {
                case "verify_phone_number":
                    cls = GuideActivity.class;
                    break;
                case "premium_membership":
                    cls = SubscriptionActivity.class;
                    break;
                case "app_lock":
                    cls = SettingsAppLockActivity.class;
                    break;
                default:
                    cls = MainActivity.class;
                    break;
            }
            Intent intent;
            // With a password set, the target screen is opened through the PIN screen
            if (PreferencesHolder.getInstance().getString("password").isEmpty()) {
                intent = new Intent(context, cls);
            } else {
                // The PIN activity becomes the launched screen and receives the target's class
                // name and a state of 2 as extras.
                intent = new Intent(context, (Class<?>) PinActivity.class);
                intent.putExtra("current_state", 2);
                intent.putExtra("next_activity_name", cls.getName());
            }
            TaskStackBuilder taskStackBuilderCreate = TaskStackBuilder.create(context);
            // Adds the target's parent stack so that back navigation leaves through its declared
            // parents.
            taskStackBuilderCreate.addNextIntentWithParentStack(intent);
            PendingIntent pendingIntent = taskStackBuilderCreate.getPendingIntent(0, 201326592);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default_channel");
            notificationBuilder.setSmallIcon(2131230994);
            notificationBuilder.setContentTitle(localNotification.getTitle());
            notificationBuilder.setContentText(localNotification.getMessage());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(localNotification.getMessage());
            notificationBuilder.setStyle(style);
            // On API 26 and up the channels are created before notify, so default_channel exists
            // when the notification is posted.
            if (Build.VERSION.SDK_INT >= 26) {
                createNotificationChannels(manager);
                notificationBuilder.setDefaults(6);
                manager.createNotificationChannel(manager.getNotificationChannel("default_channel"));
            }
            // Checked last, so the builder and channels are prepared even when posting is blocked;
            // the notification always uses id 0 and replaces the previous one.
            if (manager.areNotificationsEnabled()) {
                manager.notify(0, notificationBuilder.build());
            }
        }
    }

    public static void createNotificationChannels(NotificationManagerCompat manager) {
        // Each channel is created only when missing, so repeated calls leave existing channels as
        // they are.
        if (manager.getNotificationChannel("default_channel") == null) {
            NotificationChannel defaultChannel = new NotificationChannel("default_channel", "default", 4);
            defaultChannel.enableLights(true);
            defaultChannel.setLightColor(-16776961);
            defaultChannel.setVibrationPattern(new long[0]);
            defaultChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setContentType(4).setUsage(5).build());
            manager.createNotificationChannel(defaultChannel);
        }
        // Looked up before the deletions; removing the two older ids does not touch this one.
        NotificationChannel videoCallChannel = manager.getNotificationChannel("new_video_call_channel_3");
        int i = Build.VERSION.SDK_INT;
        // Older video call channels are removed
        if (i >= 26) {
            manager.deleteNotificationChannel("new_video_call_channel_1");
        }
        if (i >= 26) {
            manager.deleteNotificationChannel("new_video_call_channel_2");
        }
        if (videoCallChannel == null) {
            NotificationChannel newChannel = new NotificationChannel("new_video_call_channel_3", "Video Calls", 4);
            newChannel.setLockscreenVisibility(1);
            newChannel.enableLights(true);
            newChannel.setLightColor(-16776961);
            newChannel.setVibrationPattern(vibrationPattern());
            // No sound on this channel; lights and the vibration pattern still apply.
            newChannel.setSound(null, null);
            manager.createNotificationChannel(newChannel);
        }
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * For the color mode's low two bits (mask 3) and next two bits (mask 12), when the first and
     * second configurations differ, ORs the second's bits into the third. For example, low fields
     * 1 and 2 give third |= 2. Bits are only added, never cleared.
     */
    public static void mergeConfigBits(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        int oldLowBits = Log2.getColorMode(configuration) & 3;
        int newLowBits = Log2.getColorMode(configuration2) & 3;
        if (oldLowBits != newLowBits) {
            Log2.setColorMode(configuration3, Log2.getColorMode(configuration3) | newLowBits);
        }
        int oldHighBits = Log2.getColorMode(configuration) & 12;
        int newHighBits = Log2.getColorMode(configuration2) & 12;
        if (oldHighBits != newHighBits) {
            Log2.setColorMode(configuration3, Log2.getColorMode(configuration3) | newHighBits);
        }
    }

    public static Context applyAppLanguage() {
        Context context = AppContextHolder.context;
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        // Falls back to the current language, so with no saved preference the comparison below
        // finds no change.
        Locale locale2 = new Locale(PreferencesHolder.getInstance().preferences.getString("app_language", locale.getLanguage()));
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            Configuration configuration = new Configuration();
            // Updates both the JVM default locale and the resources configuration; the same
            // application context is returned either way.
            Locale.setDefault(locale2);
            configuration.locale = locale2;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * 31 entries: a 0 start delay, then 1500 at odd indexes and 1000 at even ones, giving
     * 0,1500,1000,1500,… and ending with 1000 at index 30.
     */
    public static long[] vibrationPattern() {
        long[] pattern = new long[31];
        pattern[0] = 0;
        for (int i = 1; i < 31; i++) {
            pattern[i] = i % 2 == 0 ? 1000L : 1500L;
        }
        return pattern;
    }

    /**
     * Replaces an existing target; any IOException yields false, while runtime exceptions still
     * propagate.
     */
    public static boolean moveFile(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static final void notifyCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession, SessionCallbacks sessionCallbacks) {
        cameraCaptureSession.getClass();
        sessionCallbacks.getClass();
        // Forwards onCaptureQueueEmpty to each registered callback in list order.
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) sessionCallbacks.callbacks) {
            callback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, int i) {
        // A null scheduler handler means onReceive runs on the main thread; the int is passed
        // through as the registration flags.
        return context.registerReceiver(broadcastReceiver, intentFilter, str, null, i);
    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager != null) {
            // Cancels only id 1001; the local notification posted above uses id 0 and is
            // unaffected.
            notificationManager.cancel(1001);
        }
    }

    public static void setBadgeIconNone(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * Acts only when ImageCapturePixelHDRPlusQuirk is reported. Mode 0 puts TRUE and mode 1 puts
     * FALSE under the key from IndexErrorUtil.captureRequestKey(). Any other mode, or no mode,
     * leaves the options untouched.
     */
    public static final void applyPixelHdrPlusQuirk(SessionOptionsBuilder optionsBuilder, CaptureSettings settings) {
        OptionStore options = optionsBuilder.options;
        settings.getClass();
        if (((ImageCapturePixelHDRPlusQuirk) DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
            SettingKey valueKey = CaptureSettings.MODE_KEY;
            if (settings.containsOption(valueKey)) {
                int mode = ((Integer) settings.retrieveOption(valueKey)).intValue();
                if (mode == 0) {
                    CaptureRequest.Key key = IndexErrorUtil.captureRequestKey();
                    key.getClass();
                    options.put(OptionKeys.fromCaptureRequestKey(key), Boolean.TRUE);
                    return;
                }
                if (mode == 1) {
                    CaptureRequest.Key key2 = IndexErrorUtil.captureRequestKey();
                    key2.getClass();
                    options.put(OptionKeys.fromCaptureRequestKey(key2), Boolean.FALSE);
                }
            }
        }
    }
}
