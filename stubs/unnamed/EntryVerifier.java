// Stands for protobuf-javalite internal Internal.EnumVerifier (a generated enum's verifier class, as
// BooleanFlagMessage's field objects name it).
package unnamed;

public final class EntryVerifier {
}
