/*
 * Inflates activity_video_call without a parent and looks up each view by its id once, so callers
 * reach the views through fields instead of repeated findViewById calls. The constructor is
 * private, so inflate is the only way to get a binding. The root field holds the whole inflated
 * tree for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.recommended.videocall.R;
import com.twilio.video.VideoView;

/**
 * View binding of activity_video_call: the participants' video views, the local preview, the calling
 * text and the call controls.
 */
public final class ActivityVideoCallBinding {
    /**
     * The cast requires the layout's top element to be a ConstraintLayout; any other element makes
     * the constructor throw ClassCastException.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout participantsLayout;
    public final VideoView localView;
    public final VideoView remoteVideoView1;
    public final VideoView remoteVideoView2;
    public final VideoView remoteVideoView3;
    public final FrameLayout localPreviewFrame;
    public final VideoView localPreview;
    public final LinearLayout callingLayout;
    public final TextView callerNameText;
    public final TextView titleText;
    public final Button permissionButton;
    public final View controlsBackground;
    public final LinearLayout controlsLayout;
    public final Button muteButton;
    public final Button videoToggleButton;
    public final Button switchCameraButton;
    public final Button speakerButton;
    public final Button effectsButton;
    public final Button extraButton;
    public final Button hangUpButton;

    private ActivityVideoCallBinding(View view) {
        root = (ConstraintLayout) view;
        // findViewById returns null when the id is missing from this layout, so these final fields
        // can still be null if the layout drops a view.
        participantsLayout = view.findViewById(R.id.participants_layout);
        localView = view.findViewById(R.id.local_view);
        // The field numbers run one above the ids: remoteVideoView1 to remoteVideoView3 take
        // remote_view_0 to remote_view_2.
        remoteVideoView1 = view.findViewById(R.id.remote_view_0);
        remoteVideoView2 = view.findViewById(R.id.remote_view_1);
        remoteVideoView3 = view.findViewById(R.id.remote_view_2);
        localPreviewFrame = view.findViewById(R.id.local_preview_frame);
        localPreview = view.findViewById(R.id.local_preview);
        callingLayout = view.findViewById(R.id.calling_layout);
        callerNameText = view.findViewById(R.id.caller_name_text);
        titleText = view.findViewById(R.id.title_text);
        permissionButton = view.findViewById(R.id.permission_button);
        controlsBackground = view.findViewById(R.id.controls_background);
        controlsLayout = view.findViewById(R.id.controls_layout);
        muteButton = view.findViewById(R.id.mute_button);
        videoToggleButton = view.findViewById(R.id.video_toggle_button);
        switchCameraButton = view.findViewById(R.id.switch_camera_button);
        speakerButton = view.findViewById(R.id.speaker_button);
        effectsButton = view.findViewById(R.id.effects_button);
        extraButton = view.findViewById(R.id.extra_button);
        hangUpButton = view.findViewById(R.id.hang_up_button);
    }

    public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the root unattached and without
        // parent-based layout params, so the caller must add it to a window or container itself.
        return new ActivityVideoCallBinding(inflater.inflate(R.layout.activity_video_call, null, false));
    }
}
