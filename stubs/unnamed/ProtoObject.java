// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): the message
// ProtoBuilder builds; see LiteMessage.
package unnamed;

public abstract class ProtoObject extends LiteMessage {
}
