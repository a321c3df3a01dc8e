/*
 * Converts between AES-CMAC key variants and output prefix kinds, and sets up four shared
 * serialization objects for the AES-CMAC key type. The static block builds the type URL bytes once
 * and gives them to both decoders. The two encoders are keyed by the config class and the params
 * class, and each of the four wraps a SerializationFunction picked by its number.
 * fromOutputPrefixType matches the incoming kind by ordinal position, while toOutputPrefixType
 * compares variants by identity.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacProtoSerialization {
    public static final ParamsEncoder AES_CMAC_KEY_MANAGER;
    public static final ParamsDecoder AES_CMAC_PARAMETERS_SERIALIZER;
    public static final KeyEncoder AES_CMAC_KEY_SERIALIZER;
    public static final KeyDecoder AES_CMAC_KEY_PARAMETERS_SERIALIZER;

    static {
        // Computed once and shared by both decoders, so they recognize the same type URL.
        KeyBytes keyBytes = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
        Class<AesCmacConfig> cls = AesCmacConfig.class;
        AES_CMAC_KEY_MANAGER = new ParamsEncoder(cls, new SerializationFunction(17));
        AES_CMAC_PARAMETERS_SERIALIZER = new ParamsDecoder(keyBytes, new SerializationFunction(18));
        Class<CmacParams> keyClass = CmacParams.class;
        AES_CMAC_KEY_SERIALIZER = new KeyEncoder(keyClass, new SerializationFunction(19));
        AES_CMAC_KEY_PARAMETERS_SERIALIZER = new KeyDecoder(keyBytes, new SerializationFunction(20));
    }

    /**
     * Example: a kind with ordinal 3 falls through the first two checks and yields NO_PREFIX.
     * Ordinal 0 or anything above 4 throws, with the kind's number in the message.
     */
    public static CmacVariant fromOutputPrefixType(OutputPrefixKind outputPrefixKind) throws GeneralSecurityException {
        int ordinal = outputPrefixKind.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return CmacVariant.CRUNCHY;
                    }
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixKind.getNumber());
                }
                return CmacVariant.NO_PREFIX;
            }
            return CmacVariant.LEGACY;
        }
        return CmacVariant.TINK;
    }

    public static OutputPrefixKind toOutputPrefixType(CmacVariant variant) {
        if (CmacVariant.TINK == variant) {
            return OutputPrefixKind.TINK;
        }
        if (CmacVariant.CRUNCHY == variant) {
            return OutputPrefixKind.CRUNCHY;
        }
        if (CmacVariant.NO_PREFIX == variant) {
            return OutputPrefixKind.RAW;
        }
        if (CmacVariant.LEGACY == variant) {
            return OutputPrefixKind.LEGACY;
        }
        // Reached only for a variant that matches none of the four identity checks, including
        // null.
        IndexErrorUtil.fail(variant, "Unable to serialize variant: ");
        return null;
    }
}
