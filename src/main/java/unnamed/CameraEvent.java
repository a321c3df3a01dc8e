package unnamed;

public class CameraEvent {
}
