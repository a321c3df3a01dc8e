/*
 * Builds, once at class load, the static tables used to convert HMAC key data. One mapping goes
 * from PrefixType to HmacVariant, another from HashType to HmacHashType, and four converter
 * objects follow. The two serializers are keyed by the Java classes HmacParameters and HmacKey.
 * The two parsers are keyed by the same type-URL bytes, so both recognise records carrying that
 * URL.
 */
package unnamed;

public abstract class HmacKeyTemplates {
    public static final EnumMapping prefixVariantMap;
    public static final EnumMapping hashTypeMap;
    public static final ParametersParser hmacKeyManagerWrapper;
    public static final ParametersSerializer hmacPrimitiveWrapper;
    public static final KeySerializer hmacSerializer;
    public static final KeyParser hmacKeyManagerSerializer;

    static {
        // Encoded once and shared by both parsers built at the end of this block.
        KeyBytes hmacKeyBytes = BytesUtil.fromAscii("type.googleapis.com/google.crypto.tink.HmacKey");
        EnumMappingBuilder prefixMapBuilder = EnumMapping.builder();
        prefixMapBuilder.add(PrefixType.RAW, HmacVariant.RAW);
        prefixMapBuilder.add(PrefixType.TINK, HmacVariant.TINK);
        prefixMapBuilder.add(PrefixType.LEGACY, HmacVariant.LEGACY);
        prefixMapBuilder.add(PrefixType.CRUNCHY, HmacVariant.CRUNCHY);
        prefixVariantMap = prefixMapBuilder.build();

        EnumMappingBuilder hashMapBuilder = EnumMapping.builder();
        hashMapBuilder.add(HashType.SHA1, HmacHashType.SHA1);
        hashMapBuilder.add(HashType.SHA224, HmacHashType.SHA224);
        hashMapBuilder.add(HashType.SHA256, HmacHashType.SHA256);
        hashMapBuilder.add(HashType.SHA384, HmacHashType.SHA384);
        hashMapBuilder.add(HashType.SHA512, HmacHashType.SHA512);
        hashTypeMap = hashMapBuilder.build();

        hmacPrimitiveWrapper = new ParametersSerializer(HmacParameters.class, new IndexErrorUtil(2));
        hmacKeyManagerWrapper = new ParametersParser(hmacKeyBytes, new IndexErrorUtil(3));
        hmacSerializer = new KeySerializer(HmacKey.class, new IndexErrorUtil(4));
        hmacKeyManagerSerializer = new KeyParser(hmacKeyBytes, new IndexErrorUtil(5));
    }
}
