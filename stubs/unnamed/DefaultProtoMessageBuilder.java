// Stands for protobuf-javalite internal: the generated builder of DefaultProtoMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class DefaultProtoMessageBuilder extends LiteBuilder {
    public DefaultProtoMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
