/*
 * Maps each CallState ordinal to a fixed case number, from 1 for Idle to 6 for HangUp, so switches
 * on the result stay correct even if the order of the enum's constants changes.
 */
package unnamed;

import sk.talberel.videocall.models.CallState;

public abstract class CallStateSwitchMap {
    public static final int[] $SwitchMap$sk$talberel$videocall$models$CallState;

    static {
        int[] is = new int[CallState.values().length];
        // Each entry has its own NoSuchFieldError guard, so a constant missing from the runtime
        // enum leaves its slot at 0 while the other slots are still filled.
        try {
            is[CallState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CallState.Dialing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CallState.Ringing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CallState.Accepted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CallState.Declined.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CallState.HangUp.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sk$talberel$videocall$models$CallState = is;
    }
}
