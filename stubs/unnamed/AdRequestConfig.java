package unnamed;

import java.util.List;

/** Stand-in for the mobile ads SDK's request configuration (not served): rating, test device ids, tag. */
public class AdRequestConfig {
    public final MaxAdContentRating rating;
    public final List testDeviceIds;
    public final RequestTagSetting tag;

    public AdRequestConfig(MaxAdContentRating rating, List testDeviceIds, RequestTagSetting tag) {
        this.rating = rating;
        this.testDeviceIds = testDeviceIds;
        this.tag = tag;
    }
}
