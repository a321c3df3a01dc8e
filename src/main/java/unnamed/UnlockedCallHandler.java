package unnamed;

/**
 * A call taken on an unlocked phone: the ringing of an incoming call stops, as the call screen is
 * now in front.
 */
public final class UnlockedCallHandler {
    public static final UnlockedCallHandler instance = new UnlockedCallHandler();

    private Runnable stopRinging;

    /** The incoming-call side registers how its ringing stops. */
    public final void setStopRinging(Runnable stopRinging) {
        this.stopRinging = stopRinging;
    }

    public final void handle() {
        Runnable action = stopRinging;
        stopRinging = null;
        if (action != null) {
            action.run();
        }
    }
}
