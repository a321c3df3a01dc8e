// Stands for protobuf-javalite internal Internal.ProtobufList (BooleanFlagMessage's copy): a repeated
// field's list.
package unnamed;

import java.util.List;

public interface MessageList extends List {
}
