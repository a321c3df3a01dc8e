// Stands for protobuf-javalite internal CodedInputStream (MessageSchema2's copy): named as a type only.
package unnamed;

public interface CodedInputStream {
}
