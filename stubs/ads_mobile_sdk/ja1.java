package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's holder of its initialization config {@code a}. */
public final class ja1 {
    public Object a;
}
