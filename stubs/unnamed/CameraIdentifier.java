package unnamed;

/** Stand-in for CameraX's camera identifier (not served). */
public class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
