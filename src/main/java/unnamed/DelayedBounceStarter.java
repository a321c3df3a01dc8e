package unnamed;

import android.view.View;
import android.view.animation.Animation;

import sk.talberel.videocall.activities.SubscriptionActivity;

/**
 * Shown a moment after the plans are laid out: the hidden primary plan appears, the transparent
 * secondary one fades in, and the primary's button starts its bounce.
 */
public final class DelayedBounceStarter implements Runnable {
    public final SubscriptionActivity activity;
    public final View view;
    public final Animation animation;
    public final int kind;

    public DelayedBounceStarter(SubscriptionActivity activity, View view, Animation animation, int kind) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getPrimaryButton().setVisibility(View.VISIBLE);
        activity.getSecondaryButton().animate().alpha(1.0F);
        view.startAnimation(animation);
    }
}
