// Stands for emoji2's FlatBuffers MetadataItem table.
package unnamed;

public class ItemTable extends BufferTable {
    public final int kind;

    public ItemTable(int kind) {
        this.kind = kind;
    }
}
