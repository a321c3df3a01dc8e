// Stand-in for the mobile ads SDK's native request (not served).
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps only the ad unit id, ad size, ad types and custom format ids; the constructor drops every
 * other argument.
 */
public class NativeRequestConfig {
    public final String adUnitId;
    public final AdSizeSpec adSize;
    public final List adTypes;
    public final List customFormatIds;

    public NativeRequestConfig(String adUnitId, Set keywords, Object contentUrl, Map extras, Bundle bundle, Set testDevices, Set neighboringUrls, Map customTargeting, AdSizeSpec adSize, List adTypes, List customFormatIds, boolean startMuted, MediaRatio mediaRatio, BadgePosition badgePosition, Object videoOptions, Object requestAgent, boolean customClick, boolean multipleImages, Object placementId, List adSizes, boolean manualImpressions, boolean disableImageLoading) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.adTypes = adTypes;
        this.customFormatIds = customFormatIds;
    }
}
