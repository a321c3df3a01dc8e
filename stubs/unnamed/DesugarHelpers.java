// Stands for the Java library desugaring runtime's check behind Set.of (desugar_jdk_libs, not served here).
package unnamed;

public final class DesugarHelpers {
    /** Set.of was given the same element twice. */
    public static void reportDuplicate(Object element, String message) {
        throw new IllegalArgumentException(message + element);
    }
}
