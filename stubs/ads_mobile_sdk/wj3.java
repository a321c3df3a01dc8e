// Stands for a mobile ads SDK internal (minified, not served): keeps the last result PackageHashFunction's kind 4 sets ({@code f}).
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class wj3 {
    public final AtomicReference f = new AtomicReference();
}
