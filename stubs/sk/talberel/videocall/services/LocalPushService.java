package sk.talberel.videocall.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * PLACEHOLDER, not a stand-in: only so MainActivity (which sets alarms for this receiver) compiles
 * while the first commit's services/LocalPushService.java is still on the excludes list (issue 12).
 * Delete this file when that one leaves the excludes list. It shows nothing.
 */
public final class LocalPushService extends BroadcastReceiver {
    public final static int ZERO = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
