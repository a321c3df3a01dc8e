// Stands for emoji2's MetadataRepo as FlatTable reads it: the payload is the metadata list.
package unnamed;

public class ObjectHolder {
    public Object payload;
}
