/*
 * LiteMessageBuilder subclass that only hands its message to the superclass constructor.
 */
package unnamed;

public final class ProtoMessageAdapter
extends LiteMessageBuilder {
    public ProtoMessageAdapter(LiteMessage message) {
        super(message);
    }
}
