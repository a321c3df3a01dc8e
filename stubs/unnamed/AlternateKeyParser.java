// Stands for a Tink internal (not served here): the other key parser VersatileHandler's variant 4 hands to; the parse is not done here.
package unnamed;

public final class AlternateKeyParser {
    private AlternateKeyParser() {
    }

    public static CryptoKey parse(SerializedKey serialized) {
        throw new UnsupportedOperationException(serialized.typeUrl);
    }
}
