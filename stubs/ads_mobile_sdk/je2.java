package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's ad signals object that AdSignalsHolder keeps; nothing reads its members. */
public final class je2 {
}
