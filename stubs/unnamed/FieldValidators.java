// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier, as ProtoLiteMessage's
// field objects name it).
package unnamed;

public final class FieldValidators {
    public static final FieldValidators VALIDATOR = new FieldValidators();
}
