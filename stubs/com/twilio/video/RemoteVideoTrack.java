// Stands for Twilio Video's RemoteVideoTrack: a remote participant's video; no frames come (there is no
// network).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    RemoteVideoTrack(String name) {
        super(name, true);
    }
}
