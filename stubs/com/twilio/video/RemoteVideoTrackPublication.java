// Stands for Twilio Video's RemoteVideoTrackPublication.
package com.twilio.video;

/**
 * getRemoteVideoTrack gives null until Room sets subscribed.
 */
public class RemoteVideoTrackPublication {
    private final RemoteVideoTrack track;
    boolean subscribed;

    RemoteVideoTrackPublication(RemoteVideoTrack track) {
        this.track = track;
    }

    public String getTrackName() {
        return track.getName();
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return subscribed ? track : null;
    }
}
