/*
 * A protobuf-lite style message holding a params submessage and an int version, with its default
 * instance registered at class load. dynamicMethod answers requests by ordinal, returning a
 * constant byte, schema info, a new instance, a builder, the default instance or the parser, which
 * is created on first request. The static helpers build, parse and set params through that shared
 * default.
 */
package unnamed;

public final class VersionedParams extends LiteMessage {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    /**
     * setParams sets bit 1 alongside params_.
     */
    private int bitField0_;
    private KeyParams params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        ProtoMessage.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static void setParams(VersionedParams versionedParams, KeyParams params) {
        versionedParams.getClass();
        versionedParams.params_ = params;
        // Marks params as present after the field is assigned.
        versionedParams.bitField0_ |= 1;
    }

    public static CloneableWrapper newBuilder() {
        return (CloneableWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteSource input, ExtensionLookup registry) {
        return (VersionedParams) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // Unset params return the shared default KeyParams instead of null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = MethodOrdinals.ordinal(i);
        if (ordinal == 0) {
            // Ordinal 0 always answers with byte 1.
            return (byte) 1;
        }
        if (ordinal != 2) {
            VersionedParams versionedParams = DEFAULT_INSTANCE;
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new CloneableWrapper(versionedParams);
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        throw null;
                    }
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                        // Double-checked locking on the class. Because PARSER is volatile, a
                        // parser published by one thread is seen by the others, and only one is
                        // ever stored.
                        synchronized (VersionedParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultProtoParser();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return versionedParams;
            }
            return new VersionedParams();
        }
        // Field names in the order the schema info lists them: the presence bits, then params,
        // then version.
        Object[] objArr = {"bitField0_", "params_", "version_"};
        VersionedParams versionedParams2 = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(versionedParams2, "", objArr);
    }
}
