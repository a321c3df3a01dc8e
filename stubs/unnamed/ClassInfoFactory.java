// Stands for a protobuf-lite internal (not served here): a message info for a class (VersatileHandler).
package unnamed;

public interface ClassInfoFactory {
    SchemaInfo rejectClass(Class cls);
}
