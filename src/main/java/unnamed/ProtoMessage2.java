/*
 * Lite protocol-buffer message carrying a bit field and a byte payload, built around one shared
 * default instance. The static block creates that instance and registers it, and newBuilder and
 * parseFrom both start from it. The generic runtime reaches this type through dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage2 extends LiteMessage {
    public static final int VERSION = 0;
    private int bitField;
    private ByteBlock payload = ByteBlock.EMPTY;
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int operation) {
        // The operation code is shifted down by one before matching. For example, 4 becomes 3 and
        // yields a fresh empty message. Codes 3, 5 and 6 give the schema info, a builder and the
        // default instance; any other code returns null.
        switch (operation - 1) {
            case 2: {
                Object[] fields = new Object[] { "", "" };
                ProtoMessage2 typedef = DEFAULT_INSTANCE;
                return new MessageInfo(typedef, "", fields);
            }
            case 3: {
                ProtoMessage2 typedef = new ProtoMessage2();
                return typedef;
            }
            case 4: {
                ProtoMessage2Builder builder = new ProtoMessage2Builder(DEFAULT_INSTANCE);
                return builder;
            }
            case 5: {
                ProtoMessage2 typedef = DEFAULT_INSTANCE;
                return typedef;
            }
            default:
                return null;
        }
    }

    public final int getBitField() {
        return bitField;
    }

    public final ByteBlock getPayload() {
        return payload;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProtoMessage2 parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) throws MessageParseException {
        // Parsing uses the default instance as the prototype, and the result is cast back to this
        // type.
        ProtoMessage2 parsedMessage = (ProtoMessage2) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsedMessage;
    }

    public static void setPayload(ProtoMessage2 parsedMessage, ArrayByteBlock value) {
        // A null value throws NullPointerException, so the payload field never holds null.
        Objects.requireNonNull(value);
        parsedMessage.payload = value;
    }

    static {
        // This must run before newBuilder, parseFrom or dynamicMethod, since each of them reads
        // DEFAULT_INSTANCE.
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        registerDefault(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
