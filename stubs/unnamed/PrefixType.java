// Stands for Tink's OutputPrefixType proto enum (not served here) as HmacKeyTemplates maps it.
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
