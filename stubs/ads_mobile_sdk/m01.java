// Stand-in for the mobile ads SDK's invalid-request failure (not served).
package ads_mobile_sdk;

public class m01 extends i01 {
    public m01(String message, int kind) {
        super(message);
    }
}
