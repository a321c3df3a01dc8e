package unnamed;

public final class DefaultMessage extends ProtoMessageBase {
    private static final DefaultMessage DEFAULT_INSTANCE;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        ProtoLiteMessage.registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    @Override // unnamed.ProtoLiteMessage
    public final Object dispatchMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            }
            return new DefaultMessage();
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
