// Stands for protobuf-javalite internal: the generated builder of ConfigMessage (a GeneratedMessageLite.Builder).
package unnamed;

public final class ConfigMessageBuilder extends LiteBuilder {
    public ConfigMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
