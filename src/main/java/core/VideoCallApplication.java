package core;

import sk.talberel.videocall.GooglePlayApp;

import unnamed.AppContextHolder;

/**
 * The application (GooglePlayApp, and through it the recommended-apps module's AndroidApp holder): keeps the application context for code that has no other, and counts the
 * screens opened in this process.
 */
public class VideoCallApplication extends GooglePlayApp {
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
