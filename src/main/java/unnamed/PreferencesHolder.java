package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's single wrapper over its private preferences file. Callers reach the one instance as
 * INSTANCE, instance, store, get() or getInstance(), read the file through preferences (or prefs)
 * and write through the shared editor, committing themselves. The put helpers commit at once.
 */
public final class PreferencesHolder {
    private static final String PREFS_NAME = "com.recommended.videocall";
    /** One day in milliseconds, the unit of the premium periods. */
    private static final long DAY_MS = 86400000L;

    public static PreferencesHolder INSTANCE;
    public static PreferencesHolder instance;
    public static PreferencesHolder store;

    static {
        getInstance();
    }

    private final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private PreferencesHolder(Context context) {
        // Built from the running application, so no caller has to hand in a context.
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.prefs = this.preferences;
        // The same editor is reused by every writer.
        this.editor = this.preferences.edit();
    }

    /** The one instance, made anew only when the running application is another one. */
    public static synchronized PreferencesHolder getInstance() {
        Context application = ActivityThread.currentApplication();
        if (INSTANCE == null || INSTANCE.context != application) {
            INSTANCE = new PreferencesHolder(application);
            instance = INSTANCE;
            store = INSTANCE;
        }
        return INSTANCE;
    }

    public static PreferencesHolder get() {
        return getInstance();
    }

    public Boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /** A missing key yields an empty string, not null. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /** The list stored as JSON text under key; a missing or unreadable value reads as empty. */
    public JSONArray getJSONArray(String key) {
        try {
            return new JSONArray(preferences.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public JSONArray getJsonArray(String key) {
        return getJSONArray(key);
    }

    public void putJSONArray(String key, JSONArray array) {
        putString(key, array.toString());
    }

    public void putJsonArray(String key, JSONArray array) {
        putJSONArray(key, array);
    }

    /** The store subscription, stored under "subscription_active" by the billing code. */
    public static boolean isSubscribed() {
        return getInstance().getBoolean("subscription_active");
    }

    /** The one-time "remove ads" purchase, stored under "ads_removed". */
    public static boolean hasRemovedAds() {
        return getInstance().getBoolean("ads_removed");
    }

    /** Premium is a running subscription or free premium days that have not run out yet. */
    public static boolean isPremium() {
        return isSubscribed() || getInstance().preferences.getLong("premium_until", 0L) > System.currentTimeMillis();
    }

    /** Premium reminders and "free premium" pushes are held back while premium is on. */
    public static boolean isPremiumEnabled() {
        return isPremium();
    }

    /**
     * Grants free premium for the given number of days. Days still left are kept: the new days
     * count from the current end when that lies ahead, from now otherwise.
     */
    public static void activatePremiumForDays(long days) {
        long now = System.currentTimeMillis();
        long until = Math.max(now, getInstance().preferences.getLong("premium_until", 0L));
        SharedPreferences.Editor editor = getInstance().editor;
        editor.putLong("premium_until", until + days * DAY_MS);
        editor.commit();
    }

    /** Adds premium days earned from invited contacts that verified (7 for each). */
    public static void addPendingCount(long days) {
        activatePremiumForDays(days);
    }

    /**
     * Video calling is unlocked once the unlock guide was passed with a rewarded video (its time
     * is stored under "last_rewarded_video_time"), or while premium is on. The unlock stays, so
     * the unlock reminder alarm can be cancelled for good.
     */
    public static boolean isUnlockEnabled() {
        return isPremium() || getInstance().preferences.getLong("last_rewarded_video_time", 0L) > 0L;
    }

    /** The unlock guide (GuideActivity) is completed exactly when video calling is unlocked. */
    public static boolean isGuideCompleted() {
        return isUnlockEnabled();
    }

    /** The user is banned while "banned_until" lies in the future. */
    public static boolean isBanned() {
        return getInstance().preferences.getLong("banned_until", 0L) > System.currentTimeMillis();
    }

    /** A banned user may not create new scheduled calls (the ban notice is shown instead). */
    public static boolean isScheduledCallCreationBlocked() {
        return isBanned();
    }

    /**
     * Without premium, phone verification waits for a rewarded video: the pending-verification
     * dialog offers it before the verification screen opens.
     */
    public static boolean isVerificationPending() {
        return !isPremium();
    }

    /** The verification dialog (offering the rewarded video) comes first for non-premium users. */
    public static boolean shouldShowVerificationDialog() {
        return isVerificationPending();
    }
}
