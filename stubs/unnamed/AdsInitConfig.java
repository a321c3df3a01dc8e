package unnamed;

import android.os.Bundle;

/** Stand-in for the mobile ads SDK's initialization config (not served): app id, request config, extras. */
public class AdsInitConfig {
    public final String applicationId;
    public final AdRequestConfig requestConfig;
    public final Bundle extras;

    public AdsInitConfig(String applicationId, AdRequestConfig requestConfig, Bundle extras) {
        this.applicationId = applicationId;
        this.requestConfig = requestConfig;
        this.extras = extras;
    }
}
