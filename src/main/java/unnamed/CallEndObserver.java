package unnamed;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.ui.activities.EndCallActivity;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * The call has ended (hang-up, the last participant left, the other side declined): the end-of-call
 * screen opens for the same contact and the call screen closes. On a locked phone the call screen
 * only closes.
 */
public final class CallEndObserver implements Function1 {
    public final VideoCallActivity activity;
    public final AtomicInteger hungUp;
    public final CallInfo contact;
    public final boolean keyguardLocked;

    public CallEndObserver(VideoCallActivity activity, AtomicInteger hungUp, CallInfo contact, boolean keyguardLocked) {
        this.activity = activity;
        this.hungUp = hungUp;
        this.contact = contact;
        this.keyguardLocked = keyguardLocked;
    }

    @Override
    public final Object invoke(Object value) {
        if (!Boolean.TRUE.equals(value) || activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        if (!keyguardLocked) {
            Intent intent = new Intent(activity, EndCallActivity.class);
            intent.putExtra("contact_id", contact.id);
            activity.startActivity(intent);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
