// Stands for protobuf-javalite internal: the generated builder of TwoStringMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class TwoStringMessageBuilder extends StreamDelegateBase {
    public TwoStringMessageBuilder(MessageTypeInfo defaultInstance) {
        super(defaultInstance);
    }
}
