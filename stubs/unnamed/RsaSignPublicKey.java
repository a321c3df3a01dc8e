// Stands for a Tink internal (not served here): an RSA SSA PKCS1 public key (the key class of its verifier registration).
package unnamed;

public class RsaSignPublicKey {
}
