/*
 * Callback for ad loading: success must be handled, failure handling is optional.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface AdLoadListener {
    void onAdLoaded(Object obj);

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
