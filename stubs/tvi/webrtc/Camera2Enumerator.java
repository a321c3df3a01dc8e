// Stands for Twilio's WebRTC Camera2Enumerator (tvi.webrtc): the Camera2 devices a capturer is made for.
package tvi.webrtc;

import android.content.Context;

public class Camera2Enumerator {
    private final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }
}
