/*
 * Observes the launch screen's lifecycle and, at the first ON_RESUME, starts the next screen
 * through navigateNext.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Waits for the launch screen to resume, then starts the next screen once.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final StartAppActivity activity;
    public final int kind;

    public ResumeObserver(StartAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The observer removes itself before navigating, so a later resume of the same screen
            // doesn't navigate a second time.
            source.getLifecycle().removeObserver(this);
            activity.navigateNext(null);
        }
    }
}
