// Stands for a Tink internal (not served here): the output prefix variants of an HMAC key.
package unnamed;

public enum HmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    RAW
}
