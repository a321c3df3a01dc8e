package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile ads SDK's registry (minified do_): {@code a(key)} the entries registered
 * under a key, {@code a()} their list. No ads SDK runs here, so nothing registers.
 */
public final class do_ {
    private final List<Object> entries = new ArrayList<>();

    public static do_ a(Object key) {
        return new do_();
    }

    public List<Object> a() {
        return entries;
    }
}
