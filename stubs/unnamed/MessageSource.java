// Stands for protobuf-javalite internal MessageLiteOrBuilder (another copy's name): what CloneableWrapper exposes.
package unnamed;

public interface MessageSource {
    LiteMessage getMessage();
}
