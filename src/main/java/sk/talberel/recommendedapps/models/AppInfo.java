package sk.talberel.recommendedapps.models;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import sk.talberel.recommendedapps.helpers.AndroidApp;

/**
 * An installed app shown in the "your apps" grid: its icon and label from the package manager, and how
 * often it was opened from here.
 */
public class AppInfo {
    private final String packageName;
    private final String name;
    private final Drawable icon;
    private final int numberOfUsage;

    public AppInfo(ApplicationInfo applicationInfo, int numberOfUsage) {
        PackageManager pm = AndroidApp.getAppContext().getPackageManager();
        this.packageName = applicationInfo.packageName;
        this.name = String.valueOf(pm.getApplicationLabel(applicationInfo));
        this.icon = pm.getApplicationIcon(applicationInfo);
        this.numberOfUsage = numberOfUsage;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getNumberOfUsage() {
        return numberOfUsage;
    }
}
