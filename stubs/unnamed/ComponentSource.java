// Stands for Firebase's component container as FlagDispatcher hands it on: gives a component by type.
package unnamed;

public interface ComponentSource {
    Object get(Class type);
}
