// Stands for protobuf-javalite internal ExtensionRegistryLite: the extensions a parse may meet (the
// copies register none).
package unnamed;

public class ExtensionLookup {
}
