package ads_mobile_sdk;

/**
 * Stand-in for the mobile ads SDK's web view config: {@code a} holds its flags, read with a
 * fallback; the stand-in has no served flags, so each read gives its fallback.
 */
public final class at1 {
    public final Flags a = new Flags();

    public static final class Flags {
        public Object a(String name, Object fallback, ir source) {
            return fallback;
        }
    }
}
