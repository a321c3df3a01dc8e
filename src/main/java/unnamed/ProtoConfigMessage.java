/*
 * Lite protobuf message with a version number, a bytes payload and three string fields, each
 * starting at its default value. The static initializer builds one default instance and registers
 * it with the runtime. dynamicMethod answers the runtime's requests for that instance, a builder,
 * a new message, schema info or the initialization state.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteProtoMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int version_;
    private ProtoBytes payload_ = ProtoBytes.EMPTY;
    private String name_ = "";
    private String value_ = "";
    private String label_ = "";

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        LiteProtoMessage.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code minus 1 selects the reply: 0 returns byte 1, 2 the schema info, 3 a
        // fresh message, 4 a builder and 5 the default instance. Any other value reaches throw
        // null, which raises NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (!(method == 2)) {
                if (method != 3) {
                    if (method == 4) {
                        return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (method == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new ProtoConfigMessage();
            }
            return new RawProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigValueVerifier.INSTANCE});
        }
        return (byte) 1;
    }
}
