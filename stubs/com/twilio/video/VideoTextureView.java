// Stands for Twilio Video's VideoTextureView: a TextureView sink for a video track; draws nothing here.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public class VideoTextureView extends TextureView implements VideoSink {
    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    /** Lays the view out again from the UI thread. */
    public static void a(VideoTextureView view) {
        view.requestLayout();
    }
}
