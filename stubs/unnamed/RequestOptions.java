package unnamed;

/** Stand-in for CameraX camera-pipe's request options (not served); {@code EMPTY} sets none. */
public final class RequestOptions {
    public static final RequestOptions EMPTY = new RequestOptions();
}
