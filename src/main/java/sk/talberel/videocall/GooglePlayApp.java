package sk.talberel.videocall;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import sk.talberel.recommendedapps.helpers.AndroidApp;

import unnamed.AppAds;

import unnamed.AdHost;
import unnamed.StartupResult;

/**
 * The app as its start-up task sees it: it keeps the result of the last successful start-up. The
 * manifest's application (core.VideoCallApplication) extends it.
 */
public class GooglePlayApp extends AndroidApp implements AdHost, Executor {
    /** Flags read before the ads SDK is set up (SwitchRunnable case 2). */
    public static int appFlags;
    public StartupResult startupResult;
    /** The native ad unit asked for; none is set in this build. */
    public String nativeAdUnitId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        AppAds.instance = this;
    }

    /** Background work the ad helpers hand over (AppUtils.loadBannerAd). */
    @Override
    public void execute(Runnable command) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(command);
    }

    /** Sets the ads SDK up once; there is none to set up here. */
    @Override
    public void ensureInitialized() {
    }

    /** A native ad request ended (with its result, or null once it is queued or rejected). */
    @Override
    public void onRequestFinished(Object result) {
    }
}
