package unnamed;

/** Stand-in for CameraX's Camera2 session config builder (not served): the options it collects. */
public final class SessionOptionsBuilder {
    public final OptionStore options = new OptionStore();
}
