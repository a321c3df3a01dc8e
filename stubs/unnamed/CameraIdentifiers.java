package unnamed;

/** Stand-in for CameraX's camera identifier factory (not served). */
public final class CameraIdentifiers {
    private CameraIdentifiers() {
    }

    /** An identifier for a system camera id; an empty id is refused. */
    public static CameraIdentifier create(String id, Object compatibilityId, Object extras) {
        if (id.isEmpty()) {
            throw new IllegalArgumentException("Empty camera id");
        }
        return new CameraIdentifier(id);
    }
}
