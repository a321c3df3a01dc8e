// Stand-in for the Google Mobile Ads SDK's banner request builder (not served): ad unit, size and network extras.
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class BannerAdRequestBuilder extends AdRequestBuilder {
    public final AdSize adSize;

    public BannerAdRequestBuilder(String adUnitId, AdSize adSize) {
        super(adUnitId);
        this.adSize = adSize;
    }

    @Override
    public AdRequestBuilder self() {
        return this;
    }

    public BannerAdRequestBuilder addNetworkExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    public AdRequest build() {
        return new AdRequest.Builder(adUnitId).build();
    }
}
