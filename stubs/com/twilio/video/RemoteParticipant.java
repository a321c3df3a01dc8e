// Stands for Twilio Video's RemoteParticipant: another participant of the room, added and removed
// through Room's hooks (Room.addRemoteParticipant / removeRemoteParticipant).
package com.twilio.video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import tvi.webrtc.VideoFrame;

public class RemoteParticipant {
    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);
    }

    private final String identity;
    private final String sid = "PA" + UUID.randomUUID().toString().replace("-", "");
    final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    private Listener listener;

    RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSid() {
        return sid;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return Collections.unmodifiableList(videoTracks);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    Listener getListener() {
        return listener;
    }

    /** Hook: a frame arriving on one of this participant's subscribed video tracks, handed to its sinks. */
    public void deliverFrame(String trackName, VideoFrame frame) {
        for (RemoteVideoTrackPublication publication : videoTracks) {
            if (publication.subscribed && publication.getTrackName().equals(trackName)) {
                publication.getRemoteVideoTrack().deliver(frame);
            }
        }
    }
}
