// Stands for a mobile ads SDK internal (minified, not served): a context carrying the status code PackageHashFunction checks ({@code x$1()}).
package ads_mobile_sdk;

public class pr0 {
    public final int status;

    public pr0(int status) {
        this.status = status;
    }

    public int x$1() {
        return status;
    }
}
