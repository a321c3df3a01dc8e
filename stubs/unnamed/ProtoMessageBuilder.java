// Stands for protobuf-javalite internal: the generated builder of ProtoLiteMessage and ProtoMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoMessageBuilder extends LiteBuilder {
    public ProtoMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
