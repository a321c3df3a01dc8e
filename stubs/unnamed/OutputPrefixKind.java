// Stands for Tink's OutputPrefixType proto enum (not served here), in its proto order; the number is the ordinal.
package unnamed;

public enum OutputPrefixKind {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
