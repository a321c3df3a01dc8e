package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's registry keys (minified wh1): {@code b.a} the web view client key. */
public final class wh1 {
    public static final class b {
        public static final Object a = new Object();
    }
}
