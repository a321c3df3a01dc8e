package unnamed;

/**
 * The ad pieces a screen holds.
 */
public final class AdsComponent {
    public final AdManager adManager;

    public AdsComponent(AdManager adManager) {
        this.adManager = adManager;
    }
}
