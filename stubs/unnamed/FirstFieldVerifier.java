// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as EnumPairMessage's
// field objects name it).
package unnamed;

public final class FirstFieldVerifier {
    public static final FirstFieldVerifier INSTANCE = new FirstFieldVerifier();
}
