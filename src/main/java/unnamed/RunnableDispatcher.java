package unnamed;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * Work run off the main thread, by kind; kind 6 turns the chosen AR effect on for the call.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        EffectOption option = (EffectOption) first;
        VideoCallActivity activity = (VideoCallActivity) second;
        if (activity.effectsController != null) {
            activity.effectsController.setEnabled(true);
        }
        option.applied = true;
    }
}
