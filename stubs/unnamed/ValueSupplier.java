// Stands for a dependency-injection internal (not identified) that LazyInstanceProvider implements: supplies a value.
package unnamed;

public interface ValueSupplier {
    Object get();
}
