// Stands for a dependency-injection internal (not identified) that DefaultConfigProvider keeps its config in: holds the value it was built with.
package unnamed;

public final class DoubleCheck {
    public final Object value;

    public DoubleCheck(Object value) {
        this.value = value;
    }
}
