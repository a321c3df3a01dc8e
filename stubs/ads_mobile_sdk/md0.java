// Stand-in for the mobile ads SDK's config module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class md0 implements ValueProvider {
    private final Object[] parts;

    public md0(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return parts;
    }
}
