// Stands for CameraX's resolved feature group (a library internal DelegatingHandler builds (CameraX is not served)).
package unnamed;

public final class ResolvedGroup implements GroupResolution {
    public final FeatureSetResult features;

    public ResolvedGroup(FeatureSetResult features) {
        this.features = features;
    }
}
