/*
 * get() returns field a, inherited from ads_mobile_sdk.e, whose constructor receives the
 * LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapSupplier extends ads_mobile_sdk.e implements r85 {
    public LinkedMapSupplier(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
