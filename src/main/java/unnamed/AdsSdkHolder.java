/*
 * Holds one object from the ads SDK in a final field that is set by the constructor and never
 * reassigned.
 */
package unnamed;

public final class AdsSdkHolder {

    public final ads_mobile_sdk.wo sdkObject;

    public AdsSdkHolder(ads_mobile_sdk.wo sdkObject) {
        this.sdkObject = sdkObject;
    }
}
