// Stands for protobuf-javalite internal: the generated builder of DefaultMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class DefaultMessageBuilder extends LiteBuilder {
    public DefaultMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
