// Stands for Twilio Video's LocalParticipant: this device in the room, with the tracks it connected with.
package com.twilio.video;

import java.util.List;

public class LocalParticipant {
    private final String identity;
    private final List<LocalVideoTrack> videoTracks;

    LocalParticipant(String identity, List<LocalVideoTrack> videoTracks) {
        this.identity = identity;
        this.videoTracks = videoTracks;
    }

    public String getIdentity() {
        return identity;
    }
}
