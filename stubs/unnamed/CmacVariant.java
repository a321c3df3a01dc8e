// Stands for a Tink internal (not served here): the output prefix variants of an AES-CMAC key.
package unnamed;

public enum CmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
