// Stands for a Tink internal (not served here): the Ed25519 private key manager's key creator (Ed25519Keys).
package unnamed;

public class PrivateKeyFormat {
}
