// Stands for a Tink internal (not served here): a key serializer: the key class it takes and its function (AesCmacProtoSerialization).
package unnamed;

public final class KeyEncoder {
    public final Class type;
    public final SerializationFunction function;

    public KeyEncoder(Class type, SerializationFunction function) {
        this.type = type;
        this.function = function;
    }
}
