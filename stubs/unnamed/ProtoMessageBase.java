// Stands for protobuf-javalite internal GeneratedMessageLite (another copy's name): see LiteMessage;
// dispatchMethod is its dynamicMethod.
package unnamed;

public abstract class ProtoMessageBase extends LiteMessage {
    public abstract Object dispatchMethod(int method);

    @Override
    public final Object dynamicMethod(int method) {
        return dispatchMethod(method);
    }
}
