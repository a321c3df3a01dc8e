// Stand-in for the mobile ads SDK's base module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class kz implements ValueProvider {
    private final Object[] parts;

    public kz(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return parts;
    }
}
