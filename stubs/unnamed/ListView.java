// Stands for protobuf-javalite internal Internal.ProtobufList: a repeated field's list
// (AbstractCollectionBase's lists are ones).
package unnamed;

import java.util.List;

public interface ListView extends List {
}
