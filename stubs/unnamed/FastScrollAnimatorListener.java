// Stands for RecyclerView's fast-scroller fade listener (library internal): when a fade ends the scroller counts as
// shown, or, faded out, as hidden.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FastScrollAnimatorListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;
    private boolean canceled;

    public FastScrollAnimatorListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled fade is being turned around; its end changes nothing.
        if (canceled) {
            canceled = false;
            return;
        }
        // Animation states: 0 out, 2 shown; scroll state 0 hidden.
        if ((float) scroller.showHideAnimator.getAnimatedValue() == 0F) {
            scroller.animationState = 0;
            scroller.setState(0);
        } else {
            scroller.animationState = 2;
            scroller.recyclerView.invalidate();
        }
    }
}
