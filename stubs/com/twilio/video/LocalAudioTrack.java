// Stands for Twilio Video's LocalAudioTrack: the microphone track; no audio is captured here.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private boolean enabled;
    private boolean released;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack(enabled);
    }

    public boolean isEnabled() {
        return enabled && !released;
    }

    public void enable(boolean enable) {
        enabled = enable;
    }

    public void release() {
        released = true;
    }
}
