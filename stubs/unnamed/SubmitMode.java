package unnamed;

/** Stand-in for CameraX camera-pipe's parameter submit mode (not served). */
public enum SubmitMode {
    DEFAULT
}
