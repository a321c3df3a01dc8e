// Stands for Twilio Video's LocalVideoTrack: starts the given capturer and hands its frames to the
// track's sinks (no encoder, nothing is sent).
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.SurfaceTextureHelper;
import tvi.webrtc.VideoCapturer;
import tvi.webrtc.VideoSource;

/**
 * create() starts capture at a fixed 640x480 and 30 frames per second and takes no format
 * argument. Frames go only to the track's sinks.
 */
public class LocalVideoTrack extends VideoTrack {
    private final VideoCapturer capturer;
    private final VideoSource source = new VideoSource();
    private SurfaceTextureHelper helper;
    private boolean released;

    private LocalVideoTrack(String name, boolean enabled, VideoCapturer capturer) {
        super(name, enabled);
        this.capturer = capturer;
        source.addSink(this::deliver);
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
        LocalVideoTrack track = new LocalVideoTrack(name, enabled, videoCapturer);
        track.helper = SurfaceTextureHelper.create("CaptureThread");
        videoCapturer.initialize(track.helper, context, track.source.getCapturerObserver());
        videoCapturer.startCapture(640, 480, 30);
        return track;
    }

    public void enable(boolean enable) {
        enabled = enable;
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        try {
            capturer.stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        capturer.dispose();
        helper.dispose();
    }
}
