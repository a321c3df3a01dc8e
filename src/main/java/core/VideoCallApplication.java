package core;

import sk.talberel.recommendedapps.helpers.AndroidApp;

import unnamed.AppContextHolder;

/**
 * The application (the recommended-apps module's AndroidApp holder too): keeps the application context for code that has no other, and counts the
 * screens opened in this process.
 */
public class VideoCallApplication extends AndroidApp {
    public int openedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
    }

    public void onActivityOpened() {
        openedActivities++;
    }
}
