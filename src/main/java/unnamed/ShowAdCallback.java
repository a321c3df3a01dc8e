package unnamed;

import sk.talberel.videocall.activities.GuideActivity;

/**
 * Runs when the ad manager lets a screen go on with its ad; kind 17: the guide loads its rewarded ad.
 */
public final class ShowAdCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ShowAdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GuideActivity) target).requestRewardedAd();
    }
}
