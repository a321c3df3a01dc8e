// Stands for CameraX's video capabilities (a library internal MimeMatchedVideoCapabilities implements (CameraX is not served)).
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface VideoCapabilitySource {
    Set getSupportedDynamicRanges();

    Size getResolution(VideoQuality quality, RangeSpec dynamicRange);

    List getSupportedQualities(RangeSpec dynamicRange);
}
