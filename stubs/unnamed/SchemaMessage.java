// Stands for protobuf-javalite internal MessageLite (MessageSchema2's copy): named as a type only.
package unnamed;

public interface SchemaMessage {
}
