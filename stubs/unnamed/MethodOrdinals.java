// Stands for protobuf-javalite internal GeneratedMessageLite.MethodToInvoke's ordinals: the zero-based
// ordinal of a one-based method code.
package unnamed;

public final class MethodOrdinals {
    private MethodOrdinals() {
    }

    public static int ordinal(int method) {
        return method - 1;
    }
}
