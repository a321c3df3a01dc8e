// Stands for Twilio Video's entry point Video: connect() joins a Room (see Room for what it does here).
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        return Room.connect(connectOptions, roomListener);
    }
}
