// Stands for CameraX's video capabilities of one codec (a library internal
// MimeMatchedVideoCapabilities reads (CameraX is not served)): its dynamic ranges and a resolution per quality.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CapabilitiesData {
    public final Set dynamicRanges;
    public final Map resolutions;

    public CapabilitiesData(Set dynamicRanges, Map resolutions) {
        this.dynamicRanges = dynamicRanges;
        this.resolutions = resolutions;
    }
}
