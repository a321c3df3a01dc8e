// Stands for a protobuf-javalite internal (the factory unnamed/Constants takes its DEFAULT_INSTANCE
// from): e makes a ProtoMessage3 from a number. An interface, as FlagDispatcher implements it (createEmpty).
package unnamed;

public interface ProtoFactory {
    /** Makes an empty record (FlagDispatcher implements this). */
    Object createEmpty();

    static ProtoMessage3 e(int value) {
        return new ProtoMessage3(value);
    }
}
