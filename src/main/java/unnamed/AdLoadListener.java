package unnamed;

public interface AdLoadListener {
    void onAdLoaded(Object obj);

    default void onAdFailedToLoad(AdLoadError error) {
    }
}
