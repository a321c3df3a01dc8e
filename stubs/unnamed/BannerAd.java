package unnamed;

/** Stand-in for the mobile ads SDK's banner ad (not served). */
public interface BannerAd {
}
