// Stands for protobuf-javalite internal ExtensionRegistryLite (the message schema copies'): named as a type only.
package unnamed;

public class xr5 {
}
