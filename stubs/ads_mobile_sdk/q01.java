// Stand-in for the mobile ads SDK's validation success (not served).
package ads_mobile_sdk;

public class q01 {
    public final Object value;

    public q01(Object value) {
        this.value = value;
    }
}
