// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** The stored consent information; nothing was gathered from the consent service here. */
public final class ConsentState {
    private int status;

    /** Consent is complete once it was obtained or is not required (status 3 or 1). */
    public boolean isComplete() {
        return status == 3 || status == 1;
    }

    /** Ads may be requested once the consent is complete. */
    public boolean canRequestAds() {
        return isComplete();
    }
}
