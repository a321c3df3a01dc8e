// Stands for a Play services measurement internal: a component that keeps its host.
package unnamed;

public abstract class ManagedBase {
    public final Object host;

    public ManagedBase(Object host) {
        this.host = host;
    }
}
