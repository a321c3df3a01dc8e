/*
 * Connects the call screen to the video room's events. When the room connects, and whenever a
 * participant joins later, that participant gets the activity's track listener, so its tracks
 * reach the screen. A failed connect or a disconnect ends the call through the activity's call
 * view model. The other room events do nothing here.
 */
package unnamed;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * The call screen's room listener: each remote participant's tracks go to the screen's track
 * listener; a room that fails or drops ends the call.
 */
public final class VideoCallParticipantListener implements Room.Listener {
    public final VideoCallActivity activity;

    public VideoCallParticipantListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Room room) {
        // This loop covers the participants already in the room at connect time. Those who join
        // afterwards are wired one by one in onParticipantConnected.
        for (RemoteParticipant participant : room.getRemoteParticipants()) {
            participant.setListener(activity.getTrackListener());
        }
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
        activity.getCallViewModel().endCall();
    }

    @Override
    public void onReconnecting(Room room, TwilioException twilioException) {
    }

    @Override
    public void onReconnected(Room room) {
    }

    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
        // The call ends whatever twilioException holds, so a normal leave and a dropped connection
        // take the same path.
        activity.getCallViewModel().endCall();
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        remoteParticipant.setListener(activity.getTrackListener());
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
    }

    @Override
    public void onRecordingStarted(Room room) {
    }

    @Override
    public void onRecordingStopped(Room room) {
    }
}
