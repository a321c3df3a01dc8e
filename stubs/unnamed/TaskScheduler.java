// Stands for a camera-pipe fetch owner (CameraX is not served); named in its debug tags.
package unnamed;

public final class TaskScheduler {
}
