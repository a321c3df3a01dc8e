package unnamed;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Lays the video views out again after a participant came (0) or left (1). */
public final class ParticipantViewUpdater implements Runnable {
    public final VideoCallActivity activity;
    public final int kind;

    public ParticipantViewUpdater(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoCallActivity.arrangeParticipantViews(activity);
    }
}
