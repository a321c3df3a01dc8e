/*
 * Message type with one string field and a presence bit field. Its default instance is built and
 * registered when the class loads. dynamicMethod maps a request number to the shared default, a
 * fresh instance, a builder or schema info.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField;
    private String name = "";

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned here
        // and a non-null instance is registered under this class.
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageBuilder getDefaultBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void clearName(ConfigMessage message) {
        // Bit 0 of bitField is set, not cleared, while name goes back to the empty string.
        message.bitField |= 1;
        message.name = "";
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Requests are 1-based. For example, n = 5 gives method 4 and a new ConfigMessageBuilder,
        // and n = 1 gives the byte 1. n = 2, n = 0 or anything above 6 reaches throw null, which
        // raises NullPointerException.
        int method = n - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            Object[] objects = {"", ""};
            ConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
