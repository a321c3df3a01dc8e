// Stands for a Tink internal (not served here): the primitive a wrapper returns (VersatileHandler).
package unnamed;

public final class WrappedPrimitive {
}
