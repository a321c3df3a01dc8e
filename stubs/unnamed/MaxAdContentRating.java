package unnamed;

/** Stand-in for the mobile ads SDK's maximum ad content rating (not served). */
public enum MaxAdContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
