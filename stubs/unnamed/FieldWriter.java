// Stands for protobuf-javalite internal Writer (MessageSchema2's copy): named as a type only.
package unnamed;

public interface FieldWriter {
}
