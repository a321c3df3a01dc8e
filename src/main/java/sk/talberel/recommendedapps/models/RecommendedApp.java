package sk.talberel.recommendedapps.models;

import org.json.JSONObject;

import sk.talberel.recommendedapps.comunication.Config;

/**
 * One entry of the "recommendedApp" list: {"package":..,"name":..,"icon":..}. A relative icon is a file of
 * the media server's icons/ folder.
 */
public class RecommendedApp {
    private final String packageName;
    private final String name;
    private final String icon;

    public RecommendedApp(JSONObject object) {
        packageName = object.optString("package");
        name = object.optString("name");
        icon = object.optString("icon");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        if (icon.startsWith("http://") || icon.startsWith("https://"))
            return icon;
        return Config.getServerUrl() + "icons/" + icon;
    }
}
