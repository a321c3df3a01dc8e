// Stands for a Play services internal check helper as InitializableBase names it: fail throws.
package unnamed;

public final class CoroutineContextImpl {
    private CoroutineContextImpl() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
