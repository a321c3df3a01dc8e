// Stands for Twilio Video's VideoTrack: a named track whose frames go to the sinks added to it.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

/**
 * Sinks get frames only from package-level deliver calls while enabled; real Twilio tracks get
 * them from WebRTC.
 */
public abstract class VideoTrack {
    private final String name;
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    boolean enabled;

    VideoTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addSink(VideoSink videoSink) {
        if (!sinks.contains(videoSink)) {
            sinks.add(videoSink);
        }
    }

    public void removeSink(VideoSink videoSink) {
        sinks.remove(videoSink);
    }

    public List<VideoSink> getSinks() {
        return sinks;
    }

    void deliver(VideoFrame frame) {
        if (enabled) {
            for (VideoSink sink : sinks) {
                sink.onFrame(frame);
            }
        }
    }
}
