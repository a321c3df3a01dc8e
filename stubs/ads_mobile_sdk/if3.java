package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the mobile ads SDK's initializer: {@code a} is its loader, {@code h} the version
 * string set once initialization has succeeded.
 */
public final class if3 {
    public final ny3 a = new ny3();
    public final AtomicReference<String> h = new AtomicReference<>();
}
