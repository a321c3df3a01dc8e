// Stands for a Firebase components internal (not in the served firebase-components 17.0.0): a component factory (VersatileHelper).
package unnamed;

public interface ComponentCreator {
    Object create(DependencyContainer container);
}
