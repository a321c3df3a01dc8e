// Stands for a Firebase components internal (not in the served firebase-components 17.0.0): a type with its qualifier annotation (VersatileHelper).
package unnamed;

public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
