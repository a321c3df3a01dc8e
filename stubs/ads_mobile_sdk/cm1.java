package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's initializer. */
public final class cm1 {
}
