/*
 * Final subclass of vz0$a whose only constructor passes the given vz0 straight to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkWrapperA
extends vz0$a {
    public AdSdkWrapperA(ads_mobile_sdk.vz0 vz0Function) {
        super(vz0Function);
    }
}
