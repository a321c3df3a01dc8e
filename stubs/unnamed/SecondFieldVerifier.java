// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as EnumPairMessage's
// field objects name it).
package unnamed;

public final class SecondFieldVerifier {
    public static final SecondFieldVerifier INSTANCE = new SecondFieldVerifier();
}
