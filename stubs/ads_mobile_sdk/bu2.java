package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's ad event kinds the app's merged coroutine reports. */
public enum bu2 {
    HELD_TOO_LONG_AFTER_POLL
}
