// Stands for protobuf-javalite internal GeneratedMessageLite.DefaultInstanceBasedParser: see ProtoParser;
// parsing goes through LiteMessage.parseMessage.
package unnamed;

public final class DefaultProtoParser extends ProtoParser {
}
