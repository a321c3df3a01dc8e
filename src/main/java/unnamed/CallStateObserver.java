/*
 * Turns each call state it receives into the title text on the activity's call view model, and
 * switches the effects off when the call hangs up.
 */
package unnamed;

import com.recommended.videocall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Shows the call state as the screen's title; effects stop once the call has ended. */
public final class CallStateObserver implements Function1 {
    public final int kind;
    public final VideoCallActivity activity;
    public final EffectsController effectsController;

    public CallStateObserver(int kind, VideoCallActivity activity, EffectsController effectsController) {
        this.kind = kind;
        this.activity = activity;
        this.effectsController = effectsController;
    }

    @Override
    public final Object invoke(Object value) {
        CallState state = (CallState) value;
        int text;
        switch (state) {
            case Dialing: text = R.string.call_state_dialing; break;
            case Ringing: text = R.string.call_state_ringing; break;
            case Accepted: text = R.string.call_state_accepted; break;
            case Declined: text = R.string.call_state_declined; break;
            case HangUp: text = R.string.call_state_hang_up; break;
            // Any state without its own case above gets the idle title.
            default: text = R.string.call_state_idle; break;
        }
        activity.getCallViewModel().titleData.setValue(activity.getString(text));
        // Only the hang-up state stops effects; every other state leaves them as they are.
        if (state == CallState.HangUp) {
            effectsController.setEnabled(false);
        }
        // Kotlin's Function1 must return a value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
