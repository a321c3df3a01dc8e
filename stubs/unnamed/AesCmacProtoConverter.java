// Stands for a Tink internal (not served here): AES-CMAC variant to output prefix (VersatileHandler); not done here.
package unnamed;

public final class AesCmacProtoConverter {
    private AesCmacProtoConverter() {
    }

    public static OutputPrefixType toOutputPrefix(Object variant) {
        throw new UnsupportedOperationException("AES-CMAC output prefix");
    }
}
