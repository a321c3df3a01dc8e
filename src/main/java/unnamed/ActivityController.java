package unnamed;

import sk.talberel.videocall.ui.activities.MainActivity;

/** The main screen with its callbacks, made once the start has been handled. */
public final class ActivityController {
    public final MainActivity activity;
    public final MainCallbacks callbacks;

    public ActivityController(MainActivity activity, MainCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
