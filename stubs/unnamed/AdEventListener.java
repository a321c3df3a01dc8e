package unnamed;

/** Stand-in for a mobile ads SDK ad event listener told of load and show failures (not served). */
public interface AdEventListener {
    void onAdFailedToLoad(String code, String message);

    void onAdFailedToShow(String reason);
}
