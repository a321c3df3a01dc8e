// Stands for protobuf-javalite internal MessageLiteOrBuilder (another copy's name): what DeferredValue2 exposes.
package unnamed;

public interface BuiltValueSource {
    BuiltValue getValue();
}
