package unnamed;

import android.view.View;

import java.io.File;

import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/**
 * The video message buttons: 0 starts a recording or stops the one running, 1 deletes the recorded
 * message, 2 sends it: the screen returns RESULT_OK with the file as data (FullScreenCallback case 4).
 */
public final class VideoMessageClickListener implements View.OnClickListener {
    public final VideoMessageActivity activity;
    public final int kind;

    public VideoMessageClickListener(VideoMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Recording recording = activity.activeRecording;
        switch (kind) {
            case 0:
                if (recording == null) {
                    activity.startRecording();
                } else {
                    recording.stop();
                }
                return;
            case 1:
                if (recording != null) {
                    recording.stop();
                    activity.activeRecording = null;
                }
                File file = activity.outputFile;
                if (file != null) {
                    file.delete();
                    activity.outputFile = null;
                }
                activity.getBinding().deleteBtn.setVisibility(View.GONE);
                activity.getBinding().sendBtn.setVisibility(View.GONE);
                return;
            default:
                // The message goes back once the exit interstitial is gone (FullScreenCallback case 4).
                AppAds.INSTANCE.showInterstitial(activity, new FullScreenCallback(activity, 4));
        }
    }
}
