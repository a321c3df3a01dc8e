/*
 * Final subclass of vz0$a that forwards its vz0 argument to the superclass constructor and adds
 * nothing else.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkWrapperB
extends vz0$a {
    public AdSdkWrapperB(ads_mobile_sdk.vz0 vz0Function) {
        super(vz0Function);
    }
}
