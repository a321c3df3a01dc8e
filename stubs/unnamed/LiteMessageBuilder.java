// Stands for protobuf-javalite internal: the generated builder of EnumPairMessage (ProtoMessageAdapter extends it) (a GeneratedMessageLite.Builder).
package unnamed;

public class LiteMessageBuilder extends LiteBuilder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
