// Stands for a mobile ads SDK internal (minified, not served): the event tracker PackageHashFunction reports failures to ({@code a.a(code, value, label, detail)}).
package ads_mobile_sdk;

public class ts3 {
    public Reporter a;

    public interface Reporter {
        void a(int code, long value, String label, String detail);
    }
}
