// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): see LiteMessage.
package unnamed;

public abstract class LiteProtoMessage extends LiteMessage {
}
