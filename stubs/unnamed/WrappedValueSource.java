// Stands for protobuf-javalite internal MessageLiteOrBuilder (another copy's name): what ClonableWrapper exposes.
package unnamed;

public interface WrappedValueSource {
    WrappedValue getDelegate();
}
