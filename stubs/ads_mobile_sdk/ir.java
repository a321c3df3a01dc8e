package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's flag source; {@code a} is the default one. */
public final class ir {
    public static final ir a = new ir();

    private ir() {
    }
}
