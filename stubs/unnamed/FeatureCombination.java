// Stands for CameraX's feature and the use-case combination it is limited to (a library internal
// DelegatingHandler builds (CameraX is not served)).
package unnamed;

public final class FeatureCombination {
    public final String useCases;
    public final GroupableFeature feature;

    public FeatureCombination(String useCases, GroupableFeature feature) {
        this.useCases = useCases;
        this.feature = feature;
    }
}
