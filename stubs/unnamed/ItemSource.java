// Stands for protobuf-javalite internal MessageLiteOrBuilder (another copy's name): what CloneableHolder exposes.
package unnamed;

public interface ItemSource {
    WrappedItem getDelegate();
}
