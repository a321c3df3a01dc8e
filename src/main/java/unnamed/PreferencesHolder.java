package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Minimal form of the app's preferences (only what issue 14's screens call); the full one lands
 * from the data-layer work.
 */
public class PreferencesHolder {
    public static PreferencesHolder INSTANCE;
    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferencesHolder(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PreferencesHolder getInstance() {
        if (INSTANCE == null || INSTANCE.context != AppContextHolder.context) {
            INSTANCE = new PreferencesHolder(AppContextHolder.context);
        }
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public JSONArray getJsonArray(String key) throws JSONException {
        return new JSONArray(preferences.getString(key, "[]"));
    }

    public void putJsonArray(String key, JSONArray value) {
        editor.putString(key, value.toString()).commit();
    }
}
