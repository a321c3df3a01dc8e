package unnamed;

import android.view.View;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Clicks on the call screen: 4 is the permission button, which asks for the call permissions again. */
public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallClickListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PermissionHelper.requestPermissions(activity, new VideoCallAction(activity, 0));
    }
}
