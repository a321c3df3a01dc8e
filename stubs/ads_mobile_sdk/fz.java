// Stand-in for the mobile ads SDK's factory module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class fz implements ValueProvider {
    private final Object[] parts;

    public fz(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return parts;
    }
}
