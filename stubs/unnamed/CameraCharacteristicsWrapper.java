// Stands for CameraX's camera metadata holder (a library internal LazyComponentHolder names (CameraX is not served)).
package unnamed;

public interface CameraCharacteristicsWrapper {
}
