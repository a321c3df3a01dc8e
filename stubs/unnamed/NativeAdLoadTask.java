// Stand-in for the mobile ads SDK's native ad load task (not served).
package unnamed;

import ads_mobile_sdk.px2;

public class NativeAdLoadTask implements AsyncBlock {
    public final px2 loader;
    public final HostCallback callback;

    public NativeAdLoadTask(px2 loader, HostCallback callback, Object continuation, int kind) {
        this.loader = loader;
        this.callback = callback;
    }
}
