// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as xa6's
// field objects name it).
package unnamed;

public final class b61 {
    public static final b61 q = new b61();
}
