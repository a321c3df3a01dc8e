// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as ProtoConfigMessage's
// field objects name it).
package unnamed;

public final class ConfigValueVerifier {
    public static final ConfigValueVerifier INSTANCE = new ConfigValueVerifier();
}
