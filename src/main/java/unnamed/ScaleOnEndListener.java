package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the subscription button's bounce ends, the button keeps pulsing with the next animation.
 */
public final class ScaleOnEndListener implements Animation.AnimationListener {
    public final View view;
    public final Animation next;

    public ScaleOnEndListener(View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
