/*
 * Defines a protobuf-lite message type with no declared schema fields. The static block registers
 * its one shared default instance, and dispatchMethod answers the runtime's numbered requests by
 * returning an initialization byte, message info, a new instance, a builder or that default
 * instance.
 */
package unnamed;

public final class ProtoLiteMessage extends ProtoMessageBase {

    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // Cases are offset by one. For example, method 1 returns the byte 1, method 3 the
        // MessageInfoData, 4 a fresh message, 5 a builder and 6 the default instance; method 2 or
        // any other value reaches the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", FieldCheckers.CHECKER, "", FieldValidators.VALIDATOR};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    private int flags1;
    private int flags2;
    private int flags3;
}
