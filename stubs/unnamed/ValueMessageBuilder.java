// Stands for protobuf-javalite internal: the generated builder of ValueMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class ValueMessageBuilder extends StreamDelegateBase {
    public ValueMessageBuilder(MessageTypeInfo defaultInstance) {
        super(defaultInstance);
    }
}
