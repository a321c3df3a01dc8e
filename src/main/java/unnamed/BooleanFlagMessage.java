/*
 * Holds one boolean flag plus a string and a bit field, and registers a single shared default
 * instance in the static block. dynamicMethod returns that default, a builder seeded with it, a
 * fresh instance or schema info depending on the operation code. setFlag writes the flag and marks
 * it present.
 */
package unnamed;

public final class BooleanFlagMessage extends ResultDelegate {
    private static final BooleanFlagMessage DEFAULT_INSTANCE;

    private boolean flag_;

    private int bitField_;

    private String member_ = "";

    private MessageList unknownFields = EmptyLists.EMPTY;
    static {
        BooleanFlagMessage b = new BooleanFlagMessage();
        ResultDelegate.registerDefault(BooleanFlagMessage.class, b);
        DEFAULT_INSTANCE = b;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1, so 6 returns the default, 5 a builder, 4 a new instance, 3
        // schema info, and 1 returns the byte 1; 2 and any other code throw.
        switch (i - 1) {
            default:
                throw null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new FlagMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new BooleanFlagMessage();
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EntryVerifier.class, "", ""});
            case 0:
                break;
        }
        return (byte) 1;
    }

    public static BooleanFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(BooleanFlagMessage builder, boolean value) {
        // Bit 0x2 records that the flag was set, so a false value can still be told apart from an
        // unset one.
        builder.bitField_ |= 0x2;
        builder.flag_ = value;
    }
}
