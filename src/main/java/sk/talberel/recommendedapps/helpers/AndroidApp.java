package sk.talberel.recommendedapps.helpers;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the module's helpers, which have no context of their own
 * (AppPreferences, Helper, the alarm and push code).
 */
public class AndroidApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
