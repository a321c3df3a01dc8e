// Stands for protobuf-javalite internal GeneratedMessageLite (a minified copy, xa6's base): see
// LiteMessage; f is its dynamicMethod and l its registerDefaultInstance.
package unnamed;

public abstract class dy6 extends LiteMessage {
    public abstract Object f(int method);

    @Override
    public final Object dynamicMethod(int method) {
        return f(method);
    }

    public static void l(Class<?> type, dy6 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
