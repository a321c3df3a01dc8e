// Stands for a protobuf-lite internal (not served here): a message's schema info (VersatileHandler).
package unnamed;

public class SchemaInfo {
}
