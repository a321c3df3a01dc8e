/*
 * Lazily creates one shared wrapper around a private SharedPreferences file, opened through the
 * application context, and offers typed getters and setters over it. Every setter writes through a
 * single reused Editor and then calls commit(), so the value is written synchronously before the
 * call returns. Getters without a default fall back to "", false or 0.
 */
package sk.talberel.recommendedapps.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String APP_SHARED_PREFS = "com.recommended.videocall";
    /**
     * Built on the first getInstance call and reused for the rest of the process.
     */
    private static AppPreferences preferences;
    private SharedPreferences appSharedPrefs;
    /**
     * Created once in the constructor; each setter puts one value and commits, which flushes all
     * pending edits on this editor.
     */
    private SharedPreferences.Editor prefsEditor;

    private AppPreferences(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public static AppPreferences getInstance() {
        if (preferences == null) {
            preferences = new AppPreferences(AndroidApp.getAppContext());
        }
        return preferences;
    }

    public String getString(String key) {
        return appSharedPrefs.getString(key, "");
    }

    public String getString(String key, String default_value) {
        return appSharedPrefs.getString(key, default_value);
    }

    public void setString(String key, String text) {
        prefsEditor.putString(key, text);
        // commit() blocks until written and returns success; that result is discarded here, as in
        // the other setters.
        prefsEditor.commit();
    }

    public Boolean getBoolean(String key) {
        return appSharedPrefs.getBoolean(key, false);
    }

    public Boolean getBoolean(String key, boolean def) {
        return appSharedPrefs.getBoolean(key, def);
    }

    public void setBoolean(String key, Boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public void setInt(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    public void setLong(String key, long value) {
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
    }

    public SharedPreferences getAppSharedPreferences() {
        return appSharedPrefs;
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Listeners see changes made by any writer of this file, including this class's setters.
        appSharedPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void setFloat(String key, float value) {
        prefsEditor.putFloat(key, value);
        prefsEditor.commit();
    }

    public float getFloat(String key) {
        return appSharedPrefs.getFloat(key, 0);
    }

    public long getLong(String key) {
        return appSharedPrefs.getLong(key, 0L);
    }

    public int getInt(String key) {
        return appSharedPrefs.getInt(key, 0);
    }
    public int getInt(String key, int val) {
        return appSharedPrefs.getInt(key, val);
    }
}
