// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): the message
// BaseWrapper builds; see LiteMessage.
package unnamed;

public abstract class WrappedValue extends LiteMessage {
}
