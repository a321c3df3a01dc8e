// Stands for a Tink internal (not served here): an HMAC hash type.
package unnamed;

public enum HmacHashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
