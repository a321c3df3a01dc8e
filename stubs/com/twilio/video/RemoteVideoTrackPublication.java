// Stands for Twilio Video's RemoteVideoTrackPublication.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private final RemoteVideoTrack track;
    boolean subscribed;

    RemoteVideoTrackPublication(RemoteVideoTrack track) {
        this.track = track;
    }

    public String getTrackSid() {
        return track.getSid();
    }

    public String getTrackName() {
        return track.getName();
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return subscribed ? track : null;
    }
}
