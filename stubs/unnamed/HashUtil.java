// Stands for the library helper ActionRunnable2 case 0 releases resources with (not identified, not
// served): a null resource is skipped. TaskWrapper extends it.
package unnamed;

public class HashUtil {
    protected HashUtil() {
    }

    public static void release(ReleasableResource resource) {
        if (resource != null) {
            resource.release();
        }
    }
}
