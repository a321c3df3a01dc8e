// Stand-in for the mobile ads SDK's caching provider (not served).
package ads_mobile_sdk;

import unnamed.ValueProvider;

public class do0 implements ValueProvider {
    private final ValueProvider source;
    private Object value;
    private boolean done;

    public do0(ValueProvider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
