// Stands for a Tink internal (not served here): a parameters parser: the type URL it reads and its function (AesCmacProtoSerialization).
package unnamed;

public final class ParamsDecoder {
    public final KeyBytes typeUrl;
    public final SerializationFunction function;

    public ParamsDecoder(KeyBytes typeUrl, SerializationFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
