// Stands for a mobile ads SDK internal (minified, not served): the wrapper of a vz0 that AdSdkWrapperA/B extend.
package ads_mobile_sdk;

public class vz0$a {
    public final vz0 a;

    public vz0$a(vz0 function) {
        this.a = function;
    }
}
