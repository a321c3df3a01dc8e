// Stands for a mobile ads SDK internal enum (minified, not served): event ids; only the one PackageHashFunction names.
package ads_mobile_sdk;

public enum lq0 {
    EVENT_ID_UNSPECIFIED
}
