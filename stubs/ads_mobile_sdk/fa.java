package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's lazily set component slot {@code a}. */
public final class fa {
    public Object a;
}
