// Stands for CameraX's unresolved feature group (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public final class UnresolvedGroup implements GroupResolution {
    public static final UnresolvedGroup INSTANCE = new UnresolvedGroup();

    private UnresolvedGroup() {
    }
}
