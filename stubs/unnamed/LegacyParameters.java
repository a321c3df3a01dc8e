// Stands for a Tink internal (not served here): parameters that only carry their key template (VersatileHandler).
package unnamed;

public final class LegacyParameters extends KeyParameters {
    public GenericHolder serialization;
}
