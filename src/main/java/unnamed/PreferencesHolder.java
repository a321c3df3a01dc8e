package unnamed;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's preferences: one SharedPreferences file of the application with its editor. Missing
 * keys read as false or "".
 */
public final class PreferencesHolder {
    public static PreferencesHolder INSTANCE;
    public final Application application;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferencesHolder(Application application) {
        this.application = application;
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
        editor = preferences.edit();
    }

    /**
     * The holder of the running application (a new application, as in a new process, gets its own).
     */
    public static PreferencesHolder getInstance() {
        Application application = ActivityThread.currentApplication();
        if (INSTANCE == null || INSTANCE.application != application) {
            INSTANCE = new PreferencesHolder(application);
        }
        return INSTANCE;
    }

    public static boolean isSubscribed() {
        return getInstance().getBoolean("subscription_active");
    }

    public static boolean hasRemovedAds() {
        return getInstance().getBoolean("ads_removed");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }
}
