package unnamed;

/**
 * A chat message row's item: the message it shows.
 */
public final class MessageItem {
    public final Object message;

    public MessageItem(Object message) {
        this.message = message;
    }
}
