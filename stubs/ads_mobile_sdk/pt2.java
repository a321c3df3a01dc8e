package ads_mobile_sdk;

/** Stand-in for a mobile ads SDK ad holder; {@code p} reports its events (the stand-in keeps none). */
public class pt2 {
    public final Reporter p = new Reporter();

    public static class Reporter {
        public void a(bu2 event, String key, j53 format, String message) {
        }
    }
}
