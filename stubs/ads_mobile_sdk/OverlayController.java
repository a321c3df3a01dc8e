// Stands for the mobile ads SDK's overlay state (minified, not served): the coroutine scope its window updates run on.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public class OverlayController {
    public final CoroutineScope coroutineScope;

    public OverlayController(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
