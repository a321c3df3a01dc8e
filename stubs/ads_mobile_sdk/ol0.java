// Stand-in for the mobile ads SDK's component module (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class ol0 implements ValueProvider {
    @Override
    public Object get() {
        return null;
    }
}
