// Stands for a mobile ads SDK internal (minified, not served): the request PackageHashFunction's kind 2 hands to a RequestTransformer.
package ads_mobile_sdk;

public class iv2 {
}
