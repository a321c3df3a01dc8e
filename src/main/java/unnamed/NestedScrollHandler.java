/*
 * Callbacks for a nested-scroll participant: accept and start a scroll, pre-scroll with a consumed
 * array, receive consumed and unconsumed distances, then stop.
 */
package unnamed;

import android.view.View;

public interface NestedScrollHandler {
    void dispatchScrollResult(View target, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type);

    boolean acceptScrollStart(View child, View target, int axes, int type);

    void scrollAccepted(View child, View target, int axes, int type);

    void scrollStopped(View target, int type);

    void preScroll(View target, int dx, int dy, int[] consumed, int type);
}
