// Stands for protobuf-javalite internal ListFieldSchema: a message's list fields by raw offset
// (unnamed/ListSchema fills it in).
package unnamed;

import java.util.List;

public abstract class BaseListSchema {
    public abstract void makeImmutableAt(Object message, long offset);

    public abstract void mergeListsAt(Object message, long offset, Object other);

    public abstract List mutableListAt(Object message, long offset);
}
