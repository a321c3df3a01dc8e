// Stands for a mobile ads SDK internal (minified, not served) that LinkedMapSupplier extends: holds the value it supplies.
package ads_mobile_sdk;

public class e {
    public final Object a;

    public e(Object value) {
        this.a = value;
    }
}
