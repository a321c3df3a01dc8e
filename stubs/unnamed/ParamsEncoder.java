// Stands for a Tink internal (not served here): a parameters serializer: the parameters class it takes and its function (AesCmacProtoSerialization).
package unnamed;

public final class ParamsEncoder {
    public final Class type;
    public final SerializationFunction function;

    public ParamsEncoder(Class type, SerializationFunction function) {
        this.type = type;
        this.function = function;
    }
}
