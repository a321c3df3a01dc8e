/*
 * Discards every byte written and only adds the byte count to the public running total, so a
 * caller can measure output size without keeping the data.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int i3 = i + i2;
            // A negative offset or length, or a range past the array end, throws instead of
            // counting; i3 < 0 catches int overflow of offset plus length.
            if (i3 <= bArr.length && i3 >= 0) {
                this.count += i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        int length = bArr.length;
        this.count += length;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }
}
