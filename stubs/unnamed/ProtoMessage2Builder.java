// Stands for protobuf-javalite internal: the generated builder of ProtoMessage2 (a GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoMessage2Builder extends LiteBuilder {
    public ProtoMessage2Builder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
