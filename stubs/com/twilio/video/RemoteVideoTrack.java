// Stands for Twilio Video's RemoteVideoTrack: a remote participant's video; no frames come (there is no
// network).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    private final String sid;

    RemoteVideoTrack(String sid, String name) {
        super(name, true);
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }
}
