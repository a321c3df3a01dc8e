/*
 * Runs the stored action when posted and discards its return value. kind and owner play no part in
 * run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a delayed action of the main screen.
 */
public final class ModeRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Function0 action;

    public ModeRunnable(int kind, Object owner, Function0 action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
