// Stands for the library helper ActionRunnable2 case 0 releases resources with (not identified, not
// served): a null resource is skipped.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    public static void release(ReleasableResource resource) {
        if (resource != null) {
            resource.release();
        }
    }
}
