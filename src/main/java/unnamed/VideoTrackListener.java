/*
 * Reacts to remote video tracks on a call screen, keeping the activity's map of remote
 * participants in step with its pool of free video views. A track whose name carries the
 * screenShare- prefix is routed to the existing participant named after the prefix. Any other
 * track takes a free view, becomes a new participant keyed by track name, and may start the call
 * timer. Unsubscribing a camera track returns its view to the pool and ends the call once no
 * participants remain.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import sk.talberel.videocall.models.MyRemoteParticipant;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

public final class VideoTrackListener extends ParticipantListenerAdapter {
    public final VideoCallActivity activity;

    public VideoTrackListener(VideoCallActivity callActivity) {
        this.activity = callActivity;
    }

    @Override
    public final void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        VideoCallActivity callActivity = this.activity;
        LinkedHashMap map = callActivity.remoteParticipants;
        if (remoteVideoTrack.getName().startsWith("screenShare-")) {
            // the rest of the track name is the identity of the sharing participant
            final String source = remoteVideoTrack.getName().substring(12);
            MyRemoteParticipant participant;
            // A share started by the local user, or by someone not yet in the map, is ignored.
            if (source.equals(callActivity.getCallViewModel().localIdentity) || (participant = (MyRemoteParticipant) map.get(source)) == null) {
                return;
            }
            participant.startScreenShare(remoteVideoTrack);
        } else {
            ArrayList arrayList = callActivity.allVideoViews;
            // Takes the first free view. With none left, the track is not shown and no participant
            // is added.
            VideoView orNull = (VideoView) (arrayList.isEmpty() ? null : arrayList.remove(0));
            if (orNull != null) {
                // Participants are keyed by track name, so a screen-share lookup finds only a
                // participant whose camera track name equals the sharing identity.
                map.put(remoteVideoTrack.getName(), new MyRemoteParticipant(remoteVideoTrack, orNull));
                CallSession session = callActivity.getCallViewModel();
                DatabaseReference stateReference = session.stateReference;
                if (stateReference != null) {
                    // When a database reference is set, the session state is written to its
                    // "state" child.
                    stateReference.child("state").setValue(session.state);
                }
                CallSession callViewModel = callActivity.getCallViewModel();
                // A start time of zero or less means no timer is running, so only the first
                // subscribed track starts it; later tracks keep the original start time.
                if (callViewModel.startTime <= 0) {
                    callViewModel.startTime = System.currentTimeMillis();
                    long durationLimit = callViewModel.durationLimit;
                    (callViewModel.timer = new CallTimer(callViewModel, durationLimit)).start();
                }
                // View changes are posted to the UI thread with updater mode 0.
                callActivity.runOnUiThread(new ParticipantViewUpdater(callActivity, 0));
            }
        }
    }

    @Override
    public final void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        VideoCallActivity callActivity = this.activity;
        LinkedHashMap map = callActivity.remoteParticipants;
        if (remoteVideoTrack.getName().startsWith("screenShare-")) {
            final String source = remoteVideoTrack.getName().substring(12);
            MyRemoteParticipant participant;
            // Stopping a share mirrors starting one: shares by the local user or by unknown
            // participants are ignored.
            if (!source.equals(callActivity.getCallViewModel().localIdentity) && (participant = (MyRemoteParticipant) map.get(source)) != null) {
                participant.stopScreenShare(remoteVideoTrack);
            }
        } else {
            // Removal uses the track name, the same key the subscribe path used. The freed view
            // goes to the end of the pool for reuse.
            MyRemoteParticipant myRemoteParticipant = (MyRemoteParticipant) map.remove(remoteVideoTrack.getName());
            if (myRemoteParticipant != null) {
                myRemoteParticipant.removeSink();
                ArrayList arrayList = callActivity.allVideoViews;
                arrayList.add(myRemoteParticipant.getVideoView());
            }
            // The call ends as soon as the map is empty, even when the removed track had no entry.
            // Otherwise the views are refreshed on the UI thread with mode 1.
            if (map.isEmpty()) {
                callActivity.getCallViewModel().endCall();
            } else {
                callActivity.runOnUiThread(new ParticipantViewUpdater(callActivity, 1));
            }
        }
    }
}
