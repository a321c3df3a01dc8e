// Stands for protobuf-javalite internal Internal.ProtobufList (ListSchema's copy): a repeated field's
// list, frozen once isMutable is false; a mutable copy with room for more is made on demand.
package unnamed;

import java.util.AbstractList;

public abstract class ProtoList extends AbstractList {
    public boolean isMutable = true;

    public abstract ProtoList mutableCopyWithCapacity(int capacity);
}
