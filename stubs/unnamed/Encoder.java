// Stands for a library internal (not identified) that FlagDispatcher implements: copies a range of bytes.
package unnamed;

public interface Encoder {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
