// Stands for protobuf-javalite internal MessageLiteOrBuilder (another copy's name): what DelegatingBuilder exposes.
package unnamed;

public interface DelegateHolder {
    ProtoObject getDelegate();
}
