package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's build marker {@code k}. */
public final class sz {
    public static final int k = 0;

    private sz() {
    }
}
