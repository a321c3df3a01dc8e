// Stands for a Tink internal (not served here): an RSA SSA PKCS1 private key (the key class of its signer registration).
package unnamed;

public class RsaSignPrivateKey {
}
