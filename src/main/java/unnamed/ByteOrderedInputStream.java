/*
 * Reads primitive values from a wrapped stream in a switchable byte order, assembling multi-byte
 * integers by hand from single-byte reads so either order can be used. position counts the bytes
 * consumed through this object, and length is known only when the source is a byte array or
 * another instance of this class. Because mark, reset and skipBytes throw, skipFully is the way to
 * advance. The float and double readers build on readInt and readLong, so they follow the same
 * order and position accounting.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * An {@link InputStream} that also implements {@link DataInput}. This extended class allows for
 * easy reading of different endianness and provides the same API surface as
 * {@link java.io.DataInputStream}.
 *
 * <p>You can set the endianness of this stream to one of {@link ByteOrder#BIG_ENDIAN} or
 * {@link ByteOrder#LITTLE_ENDIAN} and then call the appropriate read method, like
 * {@link DataInput#readShort()} in order to start reading the input stream with the desired
 * endianness. The stream will treat the input stream data as the provided endianness.</p>
 */
public class ByteOrderedInputStream extends InputStream implements DataInput {
    /**
     * Read on every call, so changing it mid-stream affects only later reads; a null order
     * consumes the bytes and then reaches the failWith path.
     */
    public ByteOrder byteOrder;
    public final DataInputStream dataStream;
    // Number of bytes consumed so far
    public int position;
    // Total stream length when known, otherwise -1
    public int length;
    // Scratch buffer used when skipping by reading
    public byte[] skipBuffer;

    public ByteOrderedInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
        // Set after the delegating constructor, replacing the -1 it assigned, because the array
        // size is known exactly.
        length = bytes.length;
    }

    public ByteOrderedInputStream(InputStream inputStream, ByteOrder byteOrder) {
        dataStream = new DataInputStream(inputStream);
        dataStream.mark(0);
        position = 0;
        this.byteOrder = byteOrder;
        // Inherits the wrapped instance's length, but position restarts at 0 whatever the inner
        // stream has already consumed.
        if (inputStream instanceof ByteOrderedInputStream) {
            length = ((ByteOrderedInputStream) inputStream).length;
        } else {
            length = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return dataStream.available();
    }

    /**
     * Tries skip() first and, whenever it makes no progress, reads into a scratch buffer instead;
     * EOFException is thrown only when a read returns -1. For example, with max 10000 and skip
     * always returning 0, it reads 8192 bytes and then 1808. position is updated only after the
     * whole skip succeeds.
     */
    public final void skipFully(int max) throws IOException {
        int n = 0;
        for (int count; n < max; n += count) {
            int amountToSkip = max - n;
            count = (int) dataStream.skip(amountToSkip);
            if (count <= 0) {
                if (skipBuffer == null) {
                    // Allocated on first need and reused by later skips.
                    skipBuffer = new byte[8192];
                }
                int amountToBeRead = Math.min(8192, amountToSkip);
                count = dataStream.read(skipBuffer, 0, amountToBeRead);
                if (count == -1) {
                    throw new EOFException(TextUtil.join(max, "Reached EOF while skipping ", " bytes."));
                }
            }
        }
        position += n;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // Counted before reading, so a -1 at end of stream still advances position.
        ++position;
        return dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++position;
        // Maps the -1 end-of-stream result to EOFException instead of returning it.
        int ch = dataStream.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;
        return dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        dataStream.readFully(buffer);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        InputStream dataIn = dataStream;
        int ch1 = dataIn.read();
        int ch2 = dataIn.read();
        int ch3 = dataIn.read();
        int ch4 = dataIn.read();
        // Valid bytes are 0 to 255, so the OR is negative exactly when at least one read returned
        // -1.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // For the bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives
            // 0x01020304.
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
        }
        TextUtil.failWith(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        InputStream dataIn = dataStream;
        int ch1 = dataIn.read();
        int ch2 = dataIn.read();
        int ch3 = dataIn.read();
        int ch4 = dataIn.read();
        int ch5 = dataIn.read();
        int ch6 = dataIn.read();
        int ch7 = dataIn.read();
        int ch8 = dataIn.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, so the shifts of 32 and above do not
            // wrap at int width.
            return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40)
                    + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16)
                    + ((long) ch2 << 8) + (long) ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40)
                    + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16)
                    + ((long) ch7 << 8) + (long) ch8);
        }
        TextUtil.failWith(byteOrder, "Invalid byte order: ");
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        InputStream dataIn = dataStream;
        int ch1 = dataIn.read();
        int ch2 = dataIn.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short cast sign-extends, so the bytes FF FF yield -1 here, while
            // readUnsignedShort returns 65535 for the same bytes.
            return (short) ((ch2 << 8) + (ch1));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + (ch2));
        }
        TextUtil.failWith(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        InputStream dataIn = dataStream;
        int ch1 = dataIn.read();
        int ch2 = dataIn.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((ch2 << 8) + (ch1));
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 8) + (ch2));
        }
        TextUtil.failWith(byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        position += length;
        dataStream.readFully(buffer, offset, length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = dataStream.read(buffer, offset, length);
        // Math.max keeps a -1 end-of-stream result from moving position backwards.
        position += Math.max(bytesRead, 0);
        return bytesRead;
    }
}
