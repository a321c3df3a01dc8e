package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Call screen buttons with a helper: 13 turns the AR effects on/off, 14 hangs up. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 13) {
            EffectsController controller = (EffectsController) second;
            controller.setEnabled(!controller.isEnabled());
            return;
        }
        // the flag tells the end of the call that this side hung up
        ((AtomicInteger) first).set(1);
        ((VideoCallActivity) second).getCallViewModel().endCall();
    }
}
