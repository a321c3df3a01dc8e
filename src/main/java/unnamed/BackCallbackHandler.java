package unnamed;

import androidx.activity.OnBackPressedCallback;

import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Back on the main screen once nothing is left to pop: the screen closes.
 */
public final class BackCallbackHandler extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public BackCallbackHandler(MainActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
