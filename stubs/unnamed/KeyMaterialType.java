// Stands for a Tink internal (not served here): the kind of key material a serialized key holds.
package unnamed;

public enum KeyMaterialType {
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
