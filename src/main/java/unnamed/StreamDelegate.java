/*
 * Final concrete form of StreamDelegateBase that adds nothing and only passes the message type
 * info up.
 */
package unnamed;

public final class StreamDelegate extends StreamDelegateBase {
    public StreamDelegate(MessageTypeInfo messageTypeInfo) {
        super(messageTypeInfo);
    }
}
