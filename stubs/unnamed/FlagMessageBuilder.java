// Stands for protobuf-javalite internal: the generated builder of BooleanFlagMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class FlagMessageBuilder extends DelegatingResult {
    public FlagMessageBuilder(ResultDelegate defaultInstance) {
        super(defaultInstance);
    }
}
