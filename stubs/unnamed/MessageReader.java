// Stands for protobuf-javalite internal Reader (MessageSchema's copy): named as a type only.
package unnamed;

public interface MessageReader {
}
