// Stand-in for the mobile ads SDK's provider group (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class e63 implements ValueProvider {
    private final Object[] parts;

    public e63(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return parts;
    }
}
