package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's ad format. */
public enum j53 {
    NATIVE
}
