// Stands for a Tink internal (not served here): a key, as PrimitiveFactory turns one into a primitive.
package unnamed;

public abstract class StringDecoder {
}
