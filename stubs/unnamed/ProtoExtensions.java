// Stands for a protobuf-lite internal (not served here): the empty extension registry (VersatileHandler).
package unnamed;

public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();
}
