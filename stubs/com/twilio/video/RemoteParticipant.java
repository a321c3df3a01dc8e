// Stands for Twilio Video's RemoteParticipant: another participant of the room, added and removed
// through Room's hooks (Room.addRemoteParticipant / removeRemoteParticipant).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    Listener getListener() {
        return listener;
    }
}
