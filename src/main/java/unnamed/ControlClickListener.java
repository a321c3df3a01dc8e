/*
 * Each kind toggles one call control on a click and mirrors the new state in the clicked view's
 * selected flag. Kinds 0 and 1 flip the local audio or video track. Kind 2 swaps the camera lens
 * and rebinds it. Any other kind flips the speakerphone.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** The call controls: 0 mutes the microphone, 1 turns the camera video off/on, 2 switches the lens, 3 the speaker. */
public final class ControlClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;
    public final int kind;

    public ControlClickListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CallSession session = activity.getCallViewModel();
        switch (kind) {
            case 0: {
                LocalAudioTrack audio = session.localAudioTrack;
                // The track is null before the local media exists; the click then does nothing and
                // the view's state stays as it was.
                if (audio != null) {
                    audio.enable(!audio.isEnabled());
                    // Selected means muted: an enabled track becomes disabled, and the view
                    // becomes selected.
                    view.setSelected(!audio.isEnabled());
                }
                return;
            }
            case 1: {
                LocalVideoTrack video = session.localVideoTrack;
                if (video != null) {
                    video.enable(!video.isEnabled());
                    // Selected means the video is off, the same sense as the mute button.
                    view.setSelected(!video.isEnabled());
                }
                return;
            }
            case 2:
                // 0 is the front lens, 1 the back one
                activity.setLensFacing(activity.getLensFacing() == 0 ? 1 : 0);
                // The new lens takes effect only once the camera is bound again.
                activity.bindCamera();
                return;
            default: {
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
                // Here selected means the speaker is on, the opposite sense to the mute and video
                // buttons.
                view.setSelected(audioManager.isSpeakerphoneOn());
            }
        }
    }
}
