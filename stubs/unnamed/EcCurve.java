// Stands for a Tink internal (not served here): the NIST curves of the HPKE KEMs.
package unnamed;

public enum EcCurve {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
