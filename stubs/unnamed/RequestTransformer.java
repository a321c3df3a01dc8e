// Stands for a mobile ads SDK internal (not served): transforms a request (PackageHashFunction kind 2).
package unnamed;

public interface RequestTransformer {
    Object transform(ads_mobile_sdk.iv2 request);
}
