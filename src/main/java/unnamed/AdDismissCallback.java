package unnamed;

/**
 * Told when the interstitial shown on the main screen is gone.
 */
public final class AdDismissCallback {
    public void onAdDismissed() {
    }
}
