// Stand-in for the mobile ads SDK's pending ad load with its delay (a library internal SwitchRunnable2 names; not served).
package ads_mobile_sdk;

import java.util.function.Supplier;

public class ju2 {
    public Supplier<Object> a;
    public long e;
}
