// Stands for a protobuf-javalite internal (the factory unnamed/Constants takes its DEFAULT_INSTANCE
// from): e makes a ProtoMessage3 from a number.
package unnamed;

public final class ProtoFactory {
    private ProtoFactory() {
    }

    public static ProtoMessage3 e(int value) {
        return new ProtoMessage3(value);
    }
}
