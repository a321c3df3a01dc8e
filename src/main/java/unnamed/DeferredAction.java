/*
 * A click casts the stored target to SetupCallback and dismisses it without branching on the
 * action code, so the target has to be a SetupCallback.
 */
package unnamed;

import android.view.View;

/** AppUtils' snackbar close action (case 12): dismisses the snackbar. */
public final class DeferredAction implements View.OnClickListener {
    private final Object target;
    private final int action;

    public DeferredAction(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ((SetupCallback) target).dismiss();
    }
}
