// Stands for a Firebase components internal (not in the served firebase-components 17.0.0): the container a component factory reads its dependencies from (VersatileHelper).
package unnamed;

public interface DependencyContainer {
    Object getQualified(QualifiedType type);

    Object get(Class type);

    com.google.firebase.inject.Provider getProvider(Class type);
}
