// Stands for Twilio Video's ScreenCapturer; only its Listener is used by the app.
package com.twilio.video;

public class ScreenCapturer {
    public interface Listener {
        void onScreenCapturerError(String errorDescription);

        void onFirstFrameAvailable();
    }

    private ScreenCapturer() {
    }
}
