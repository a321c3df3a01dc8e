/*
 * Defines a small message with integer status and value fields, built on the lite message runtime.
 * The static block registers a single default instance before any other use. newBuilder, parseFrom
 * and dynamicMethod all start from that instance.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int status;
    private int value;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage parseFrom(ByteInput input, ExtensionLookup extensions) throws InvalidProtoException {
        return (ProtoMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    public static void setStatus(ProtoMessage protoMessage, int i) {
        protoMessage.status = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. A code of 3 gives schema info, 4 a new empty
        // message, 5 a builder, 6 the default instance, and any other code null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        Object[] objArr = {"", ""};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(protoMessage, "", objArr);
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getValue() {
        return this.value;
    }
}
