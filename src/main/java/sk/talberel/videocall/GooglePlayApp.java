package sk.talberel.videocall;

import android.app.Application;

import unnamed.AdHost;
import unnamed.StartupResult;

/** The app as its start-up task sees it: it keeps the result of the last successful start-up. */
public class GooglePlayApp extends Application implements AdHost {
    /** Flags read before the ads SDK is set up (SwitchRunnable case 2). */
    public static int appFlags;
    public StartupResult startupResult;
    /** The native ad unit asked for; none is set in this build. */
    public String nativeAdUnitId = "";
    private boolean adsInitialized;
    private Object lastNativeResult;

    /** Sets the ads SDK up once. */
    @Override
    public synchronized void ensureInitialized() {
        adsInitialized = true;
    }

    /** A native ad request ended (with its result, or null once it is queued or rejected). */
    @Override
    public void onRequestFinished(Object result) {
        lastNativeResult = result;
    }
}
