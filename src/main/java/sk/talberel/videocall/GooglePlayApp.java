package sk.talberel.videocall;

import android.app.Application;

import unnamed.StartupResult;

/** The app as its start-up task sees it: it keeps the result of the last successful start-up. */
public class GooglePlayApp extends Application {
    public StartupResult startupResult;
}
