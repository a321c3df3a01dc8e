/*
 * A lite message with two int fields and a presence bitmask, whose default instance is registered
 * with the base class when the class loads.
 */
package unnamed;

public final class EnumPairMessage extends LiteMessage {
    private static final EnumPairMessage defaultInstance = new EnumPairMessage();
    private int presenceBits;
    private int firstValue;
    private int secondValue;

    static {
        LiteMessage.registerDefault(EnumPairMessage.class, defaultInstance);
    }

    // Answers the message runtime's requests, selected by a one-based code
    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 gives byte 1, code 3 the schema with verifiers for both fields, code 4 a new
        // message, code 5 a builder, and code 6 the default; codes 2, 7 and beyond throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", FirstFieldVerifier.INSTANCE, "", SecondFieldVerifier.INSTANCE};
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new EnumPairMessage();
            case 4:
                return new LiteMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
