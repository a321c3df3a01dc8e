/*
 * Holds two string fields, each starting as an empty string. One shared default instance is
 * registered with MessageTypeInfo when the class loads. dynamicMethod returns that default, a
 * parser, a builder, a new instance or field layout info depending on its code. The setters record
 * which fields were assigned in bitField0.
 */
package unnamed;

public final class TwoStringMessage extends MessageTypeInfo {
    private static final TwoStringMessage DEFAULT_INSTANCE;
    /**
     * Bit 0x1 marks first_ as set and bit 0x2 marks second_; nothing in this class clears either
     * bit.
     */
    private int bitField0;
    private String first_;
    private String second_;

    static {
        final TwoStringMessage defaultInstance;
        (defaultInstance = new TwoStringMessage()).first_ = "";
        defaultInstance.second_ = "";
        MessageTypeInfo.registerDefaultInstance(TwoStringMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public TwoStringMessage() {
        this.first_ = "";
        this.second_ = "";
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The code is shifted down by one before the switch. For example, 6 becomes case 5 and
        // returns the default instance, while 1, 2 or any value above 7 returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return TwoStringMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return MessageTypeInfo.createParser(TwoStringMessage.class);
            }
            case 4: {
                return new TwoStringMessageBuilder(TwoStringMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TwoStringMessage();
            }
            case 2: {
                return new FieldLayoutInfo(TwoStringMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
        }
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }

    public final void setFirst(final String first_) {
        this.bitField0 |= 0x1;
        this.first_ = first_;
    }

    public final void setSecond(final String second_) {
        this.bitField0 |= 0x2;
        this.second_ = second_;
    }
}
