package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/** 3: back on the video message screen stops a running recording (its file stays) and leaves unsent. */
public final class BackPressCallback implements Function1 {
    public final VideoMessageActivity activity;
    public final int kind;

    public BackPressCallback(VideoMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callback) {
        Recording recording = activity.activeRecording;
        if (recording != null) {
            recording.stop();
        }
        activity.setResult(0);
        activity.finish();
        return Unit.INSTANCE;
    }
}
