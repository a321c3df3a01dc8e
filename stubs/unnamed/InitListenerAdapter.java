package unnamed;

import sk.talberel.videocall.GooglePlayApp;

/** Stand-in for the mobile ads SDK's initialization listener of the app (not served): runs onInit once told. */
public class InitListenerAdapter {
    public final GooglePlayApp app;
    public final Runnable onInit;

    public InitListenerAdapter(GooglePlayApp app, Runnable onInit) {
        this.app = app;
        this.onInit = onInit;
    }

    public void onInitializationComplete() {
        if (onInit != null) {
            onInit.run();
        }
    }
}
