package unnamed;

/**
 * A chat message row's item: the message it shows. (Written for ClickDispatcher; the chats area owns it.)
 */
public final class MessageItem {
    public final Object message;

    public MessageItem(Object message) {
        this.message = message;
    }
}
