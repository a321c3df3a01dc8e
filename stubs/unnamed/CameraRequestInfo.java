package unnamed;

/** Stand-in for CameraX camera-pipe's settings request (not served): the generation it was made for. */
public class CameraRequestInfo {
    public final long generation;

    public CameraRequestInfo(long generation) {
        this.generation = generation;
    }
}
