// Stands for protobuf-javalite internal Reader (MessageSchema3's copy): named as a type only.
package unnamed;

public interface he0 {
}
