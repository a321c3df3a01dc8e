// Stands for a Tink internal (not served here): an Ed25519 public key (the key class of its verifier registration).
package unnamed;

public class Ed25519VerifyingKey {
}
