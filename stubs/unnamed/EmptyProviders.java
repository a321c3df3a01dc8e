// Stand-in for the mobile ads SDK's empty provider (not served).
package unnamed;

import ads_mobile_sdk.vh1;

public final class EmptyProviders {
    public static final vh1 EMPTY = vh1.a(null);

    private EmptyProviders() {
    }
}
