// Stands for a protobuf-lite internal (not served here): a message builder (VersatileHandler).
package unnamed;

public final class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(Object instance) {
        super(instance);
    }
}
