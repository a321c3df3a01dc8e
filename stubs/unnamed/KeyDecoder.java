// Stands for a Tink internal (not served here): a key parser: the type URL it reads and its function (AesCmacProtoSerialization).
package unnamed;

public final class KeyDecoder {
    public final KeyBytes typeUrl;
    public final SerializationFunction function;

    public KeyDecoder(KeyBytes typeUrl, SerializationFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
