// Stand-in for the mobile ads SDK's builder module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class nb0 implements ValueProvider {
    private final Object[] parts;

    public nb0(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return parts;
    }
}
