// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as ProtoLiteMessage's
// field objects name it).
package unnamed;

public final class FieldCheckers {
    public static final FieldCheckers CHECKER = new FieldCheckers();
}
