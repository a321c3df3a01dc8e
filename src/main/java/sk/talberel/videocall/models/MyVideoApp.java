/*
 * Records an app the user opens for video calls, with its usage count and last open time. The
 * whole list is stored as one JSON array under the preference key my_video_apps. getMyVideoApps
 * reads and parses that array, and saveAppsToPreferences rewrites it from a list. For that reason
 * toJSONObject and parseJSON must use matching keys. The icon is not stored; it is looked up from
 * the package manager and cached on the object.
 */
package sk.talberel.videocall.models;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.PreferencesHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;

public class MyVideoApp {
    /**
     * Leaves name and packageName null until the setters are called.
     */
    public MyVideoApp() {
    }

    private String name;
    private String packageName;
    private Drawable icon;
    private long lastTimeOpen = 0;
    private int numberOfUsage = 0;

    /**
     * Throws JSONException if any stored entry lacks one of the four keys, because parseJSON uses
     * the strict getters.
     */
    public static ArrayList<MyVideoApp> getMyVideoApps() throws JSONException {
        ArrayList <MyVideoApp> items = new ArrayList<MyVideoApp> ();
        JSONArray data = PreferencesHolder.getInstance().getJsonArray("my_video_apps");
        for (int i = 0; i < data.length(); i++) {
            items.add(parseJSON(data.getJSONObject(i)));
        }
        return items;
    }

    private static MyVideoApp parseJSON(JSONObject jsonObject) throws JSONException {
        return new MyVideoApp(
                jsonObject.getString("packageName"),
                jsonObject.getString("name"),
                jsonObject.getLong("lastTimeOpen"),
                jsonObject.getInt("numberOfUsage")
        );
    }

    /**
     * Replaces the whole stored array, so pass the full list and not only the entries that
     * changed.
     */
    public static void saveAppsToPreferences(ArrayList<MyVideoApp> myVideoApps) throws JSONException {
        JSONArray data = new JSONArray();
        for (MyVideoApp app : myVideoApps) {
            data.put(app.toJSONObject());
        }

        PreferencesHolder.getInstance().putJsonArray("my_video_apps", data);
    }

    /**
     * The lookup is repeated on every call while the icon is still null, so an app installed later
     * gets its icon on a later call.
     */
    public Drawable getIcon() {
        if (icon == null) {
            PackageManager manager = AppContextHolder.context.getPackageManager();
            try {
                icon = manager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // app is not installed, the icon stays null
            }
        }
        return icon;
    }

    public Long getLastTimeOpen() {
        return lastTimeOpen;
    }

    /**
     * lastTimeOpen is formatted as epoch milliseconds; 0 means never opened and returns an empty
     * string.
     */
    public String getLastTimeOpenFormatted() {
        if (lastTimeOpen > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd. MMM HH:mm", Locale.getDefault());
            return formatter.format(lastTimeOpen);
        } else {
            return "";
        }
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("packageName", packageName);
        jsonObject.put("name", name);
        jsonObject.put("lastTimeOpen", lastTimeOpen);
        jsonObject.put("numberOfUsage", numberOfUsage);

        return jsonObject;
    }

    public MyVideoApp(String packageName, String name, long lastTimeOpen, int numberOfUsage) {
        this.packageName = packageName;
        this.name = name;
        // Placed after packageName is assigned, since getIcon looks the icon up by package name.
        this.icon = getIcon();
        this.lastTimeOpen = lastTimeOpen;
        this.numberOfUsage = numberOfUsage;
    }


    public String getName() {
        return name;
    }

    public int getNumberOfUsage() {
        return numberOfUsage;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLastTimeOpen(long lastTimeOpen) {
        this.lastTimeOpen = lastTimeOpen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfUsage(int numberOfUsage) {
        this.numberOfUsage = numberOfUsage;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
