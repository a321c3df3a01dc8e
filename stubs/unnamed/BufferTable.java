// Stands for the FlatBuffers Table emoji2 reads its metadata with: a table at position in buffer, with its vtable.
package unnamed;

import java.nio.ByteBuffer;

public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The field's offset from the table start, 0 when the vtable has no entry for it. */
    public int fieldOffset(int field) {
        return field < this.vtableSize ? this.buffer.getShort(this.vtableStart + field) : 0;
    }
}
