/*
 * Contract that turns a slice of a byte array, chosen by offset and length, into a byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] copyRange(byte[] input, int offset, int length);
}
