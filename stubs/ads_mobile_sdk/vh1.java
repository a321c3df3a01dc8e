// Stand-in for the mobile ads SDK's instance provider (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public interface vh1 extends ValueProvider {
    static vh1 a(Object value) {
        return () -> value;
    }
}
