package ads_mobile_sdk;

/**
 * Stand-in for the mobile ads SDK's ad-request loader, under the minified names the app's merged
 * coroutine reads: {@code a} is its client and {@code e.q} the request extras.
 */
public final class s24 {
    public final Object a;
    public final Extras e;

    public s24(Object client, Object extras) {
        this.a = client;
        this.e = new Extras(extras);
    }

    public static final class Extras {
        public final Object q;

        public Extras(Object q) {
            this.q = q;
        }
    }
}
