/*
 * Runs one of several actions picked by index, on a target and an optional argument given at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.webkit.WebView;

/** Merged runnables chosen by index; 7 hides a FastScroller, 21 runs a script in a JsBridgeWebView. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Leaves argument null, for indexes whose action needs only the target.
     */
    public IndexedRunnable(Object target, int index) {
        this(index, target, null);
    }

    @Override
    public void run() {
        switch (index) {
            case 7: {
                // Fades the scrollbars out when they are shown or fading in (animation states 2 and 1).
                FastScroller scroller = (FastScroller) target;
                ValueAnimator animator = scroller.showHideAnimator;
                // Fading in (1) is cancelled first so the fade-out starts from the value reached;
                // any state other than 1 and 2 returns with no change.
                if (scroller.animationState == 1) {
                    animator.cancel();
                } else if (scroller.animationState != 2) {
                    return;
                }
                scroller.animationState = 3;
                // Starts from the current animated value, so a half-shown scrollbar at 0.4 fades
                // from 0.4 to 0 rather than jumping to full first.
                animator.setFloatValues((float) animator.getAnimatedValue(), 0F);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 21:
                ((WebView) target).evaluateJavascript((String) argument, null);
                return;
            default:
                // An index with no action throws instead of doing nothing.
                throw new IllegalStateException("no runnable " + index);
        }
    }
}
