// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): the message
// ItemWrapper builds; see LiteMessage.
package unnamed;

public abstract class WrappedItem extends LiteMessage {
}
