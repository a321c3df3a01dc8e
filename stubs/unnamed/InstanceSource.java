// Stands for a dependency-injection internal (not identified): the delegate ScopedProvider calls once.
package unnamed;

public interface InstanceSource {
    Object get();
}
