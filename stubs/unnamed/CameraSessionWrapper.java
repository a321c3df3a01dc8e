// Stand-in for CameraX camera-pipe's camera metadata holder (not served): what AppUtils reads a camera's range from.
package unnamed;

public abstract class CameraSessionWrapper {
}
