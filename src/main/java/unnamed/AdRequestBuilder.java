/*
 * Collects ad request parameters in a mutable builder whose setters return the concrete subclass
 * through self(), so calls can be chained. Every collection starts empty in the constructor and is
 * filled later. setExtras and setNeighboringContentUrls replace earlier values instead of merging
 * with them.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AdRequestBuilder {
    public final String adUnitId;
    public String contentUrl;
    public final LinkedHashMap customTargeting;
    public final LinkedHashMap customTargetingMap;
    public Bundle extras;
    public final LinkedHashSet keywords;
    public final HashSet additionalValues;
    public final HashSet neighboringContentUrls;
    public String requestAgent;

    public AdRequestBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
        this.keywords = new LinkedHashSet();
        this.customTargeting = new LinkedHashMap();
        this.extras = new Bundle();
        this.additionalValues = new HashSet();
        this.neighboringContentUrls = new HashSet();
        this.customTargetingMap = new LinkedHashMap();
    }

    public final AdRequestBuilder setExtras(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later the bundle is deep-copied, so later changes by the caller do not
            // reach this builder; on older releases the caller's own bundle is stored.
            bundle = bundle.deepCopy();
        }
        this.extras = bundle;
        return self();
    }

    public final AdRequestBuilder setNeighboringContentUrls(Set set) {
        HashSet urls = this.neighboringContentUrls;
        // Clearing first makes each call replace the whole set. Duplicate URLs collapse in the
        // HashSet.
        urls.clear();
        for (String str : (Set<String>) set) {
            // Empty strings are reported through the logging call and skipped; a null element
            // would throw at length().
            if (str.length() == 0) {
                ads_mobile_sdk.f01.c("Neighboring content URL should not be empty.", null);
            } else {
                urls.add(str);
            }
        }
        return self();
    }

    /**
     * Subclasses return themselves, so chained setters keep their concrete type.
     */
    public abstract AdRequestBuilder self();
}
