// Stands for emoji2's FlatBuffers MetadataList table (the list of metadata items).
package unnamed;

public class ListTable extends BufferTable {
}
