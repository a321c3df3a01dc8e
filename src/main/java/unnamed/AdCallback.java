package unnamed;

/**
 * What a screen hears about one full-screen ad: loaded or not, shown or not, dismissed. Each event
 * does nothing unless a screen's callback says otherwise.
 */
public abstract class AdCallback {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String errorDomain, String errorMessage) {
    }

    public void onAdFailedToShow(String errorMessage) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
