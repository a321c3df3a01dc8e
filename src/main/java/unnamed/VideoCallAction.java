package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Actions of the call screen with no argument: 0 asks for the camera (then the microphone), 2 gets the camera provider. */
public final class VideoCallAction implements Function0 {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallAction(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                return ProcessCameraProvider.getInstance(activity);
        }
    }
}
