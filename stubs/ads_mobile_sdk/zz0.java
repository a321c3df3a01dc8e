package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the mobile ads SDK's entry holder: {@code d} is set once the SDK's web view thread
 * is started, {@code b} holds the SDK component, {@code a()} gives it.
 */
public final class zz0 {
    public static final AtomicBoolean d = new AtomicBoolean(false);
    public static final fa b = new fa();

    private zz0() {
    }

    public static Object a() {
        return b.a;
    }
}
