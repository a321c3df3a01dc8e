package unnamed;

import androidx.activity.result.ActivityResultCallback;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * Results of the call screen's permission requests: 1 is the camera (the microphone is asked next),
 * 2 the microphone. Once both are granted the screen starts over and loads the contact.
 */
public final class VideoCallPermissionCallback implements ActivityResultCallback<Boolean> {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallPermissionCallback(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (!granted) {
            return;
        }
        if (kind == 1) {
            activity.getAudioPermissionLauncher().launch("android.permission.RECORD_AUDIO");
        } else {
            activity.recreate();
        }
    }
}
