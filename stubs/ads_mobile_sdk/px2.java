// Stand-in for the mobile ads SDK's native loader (not served).
package ads_mobile_sdk;

public class px2 {
    public final Object[] parts;

    public px2(Object[] parts) {
        this.parts = parts;
    }
}
