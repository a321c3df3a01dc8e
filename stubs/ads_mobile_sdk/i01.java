// Stand-in for the mobile ads SDK's validation failure (not served).
package ads_mobile_sdk;

public class i01 {
    public final String message;

    public i01(String message) {
        this.message = message;
    }
}
