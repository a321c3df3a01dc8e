package core;

import android.app.Application;

import unnamed.AppContextHolder;

/**
 * The application: keeps the application context for code that has no other, and counts the
 * screens opened in this process.
 */
public class VideoCallApplication extends Application {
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
