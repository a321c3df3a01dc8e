/*
 * Base class that keeps the MessageTypeInfo given at construction, for subclasses to use.
 */
package unnamed;

public class StreamDelegateBase {
    public final MessageTypeInfo messageTypeInfo;

    public StreamDelegateBase(MessageTypeInfo messageTypeInfo) {
        this.messageTypeInfo = messageTypeInfo;
    }
}
