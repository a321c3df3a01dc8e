// Stands for CameraX's session configuration of a feature group (a library internal DelegatingHandler
// reads (CameraX is not served)).
package unnamed;

import java.util.List;
import java.util.Set;

public final class SessionConfigSpec {
    public final Set requiredFeatures;
    public final List useCases;

    public SessionConfigSpec(Set requiredFeatures, List useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
