// Stands for protobuf-javalite internal Parser: a message copy's parser, as dynamicMethod(7) hands it out.
package unnamed;

public abstract class ProtoParser {
}
