// Stands for CameraX's feature-group resolution (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public interface GroupResolution {
}
