// Stands for CameraX's set of features a group resolved to (a library internal DelegatingHandler
// builds (CameraX is not served)).
package unnamed;

import java.util.Set;

public final class FeatureSetResult {
    public final Set features;
    public final int kind;

    public FeatureSetResult(Set features, int kind) {
        this.features = features;
        this.kind = kind;
    }
}
