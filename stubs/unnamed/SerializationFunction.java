// Stands for a Tink internal (not served here, a minified merged lambda): the serialization function of the given kind
// a serializer or parser registration holds (AesCmacProtoSerialization).
package unnamed;

public final class SerializationFunction {
    public final int kind;

    public SerializationFunction(int kind) {
        this.kind = kind;
    }
}
