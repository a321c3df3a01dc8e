// Stands for Twilio Video's VideoView: a view that shows the frames of the track it is a sink of; with
// no GL renderer here it draws nothing.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public class VideoView extends SurfaceView implements VideoSink {
    private boolean mirror;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
