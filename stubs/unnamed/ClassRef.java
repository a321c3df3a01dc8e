// Stands for Kotlin's class reference (KClass, a stdlib internal DelegatingHandler compares):
// two references are equal when they name the same class.
package unnamed;

public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
