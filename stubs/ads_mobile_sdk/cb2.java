// Stand-in for the mobile ads SDK's native loader module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class cb2 implements ValueProvider {
    private final Object[] parts;

    public cb2(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return new px2(parts);
    }
}
