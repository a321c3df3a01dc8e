// Stands for protobuf-javalite internal: the generated builder of ProtoConfigMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoConfigMessageBuilder extends LiteBuilder {
    public ProtoConfigMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
