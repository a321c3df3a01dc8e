// Stands for a Tink internal (not served here): an Ed25519 private key (the key class of its signer registration).
package unnamed;

public class Ed25519SigningKey {
}
