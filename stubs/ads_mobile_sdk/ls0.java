package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's request dispatch: the stand-in sends no ad request. */
public final class ls0 {
    private ls0() {
    }

    public static void a(Object client, int id, Object extras, String requestId) {
    }
}
