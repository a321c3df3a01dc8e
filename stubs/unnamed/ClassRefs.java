// Stands for Kotlin's Reflection.getOrCreateKotlinClass (a stdlib internal DelegatingHandler and
// CaptureResultData call).
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }
}
