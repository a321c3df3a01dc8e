// Stands for protobuf-javalite internal Writer (MessageSchema3's copy): named as a type only.
package unnamed;

public interface sv4 {
}
