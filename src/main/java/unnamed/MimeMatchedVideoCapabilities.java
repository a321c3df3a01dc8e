/*
 * Answers video capability queries for one MIME type and camera. The answers come from capability
 * data computed lazily, on first use, from an encoder profiles source. That data holds a set of
 * supported dynamic ranges and a map from quality to resolution. Each query first checks that the
 * requested range is covered and only then reads the map. Kotlin's lazy computes the data once and
 * reuses it for every later query.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MimeMatchedVideoCapabilities implements VideoCapabilitySource {
    public final String mimeType;
    public final CameraInfoSource cameraInfo;
    public final Lazy lazyCapabilities;

    public MimeMatchedVideoCapabilities(String mimeType, CameraInfoSource cameraInfo, EncoderProfilesSource encoderProfilesProvider) {
        this.mimeType = mimeType;
        this.cameraInfo = cameraInfo;
        // The function captures the profiles source and this instance; it runs on the first
        // getValue call.
        this.lazyCapabilities = LazyKt.lazy(new CapturingFunction(9, encoderProfilesProvider, this));
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return ((CapabilitiesData) this.lazyCapabilities.getValue()).dynamicRanges;
    }

    @Override
    public final Size getResolution(VideoQuality quality, RangeSpec dynamicRange) {
        Lazy capabilities = this.lazyCapabilities;
        // A dynamic range outside the supported set returns null instead of a size.
        if (AppUtils3.containsRange(dynamicRange, ((CapabilitiesData) capabilities.getValue()).dynamicRanges)) {
            return (Size) ((CapabilitiesData) capabilities.getValue()).resolutions.get(quality);
        }
        return null;
    }

    @Override
    public final List getSupportedQualities(RangeSpec dynamicRange) {
        Lazy capabilities = this.lazyCapabilities;
        // An unsupported range returns the shared empty list. Otherwise the map's keys are copied
        // into a list in the key set's iteration order.
        if (AppUtils3.containsRange(dynamicRange, ((CapabilitiesData) capabilities.getValue()).dynamicRanges)) {
            Set keySet = ((CapabilitiesData) capabilities.getValue()).resolutions.keySet();
            return CollectionUtils.toList((Iterable) keySet);
        }
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final String toString() {
        // Leaves out the lazily computed data, so printing never triggers the profile lookup.
        StringBuilder builder = new StringBuilder("MimeMatchedVideoCapabilities(mime=");
        builder.append(this.mimeType);
        builder.append(", cameraInfo=");
        builder.append(this.cameraInfo);
        builder.append(")");
        return builder.toString();
    }
}
