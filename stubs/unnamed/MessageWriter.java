// Stands for protobuf-javalite internal Writer (MessageSchema's copy): named as a type only.
package unnamed;

public interface MessageWriter {
}
