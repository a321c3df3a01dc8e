// Stands for a dependency-injection internal (not identified): holds the instance it was built with.
package unnamed;

public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
