// Stands for a Tink internal (not served here): HMAC proto enum converters (VersatileHandler); the mapping is not done here.
package unnamed;

public final class HmacProtoConverters {
    public static final EnumConverter HASH_TYPES = new EnumConverter();

    private HmacProtoConverters() {
    }

    public static Object toVariant(OutputPrefixType outputPrefixType) {
        throw new UnsupportedOperationException("HMAC output prefix");
    }

    public static final class EnumConverter {
        public Object fromProto(Object protoValue) {
            throw new UnsupportedOperationException("HMAC hash type");
        }
    }
}
