// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): the message
// ValueBuilder builds; see LiteMessage.
package unnamed;

public abstract class BuiltValue extends LiteMessage {
}
