// Stands for protobuf-javalite internal ByteString / CodedInputStream (another copy's name): the input
// a message copy's parseFrom reads.
package unnamed;

public interface ByteSource {
}
