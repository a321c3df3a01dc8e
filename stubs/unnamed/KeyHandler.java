// Stands for a Tink internal (not served here): the KMS AEAD key manager (KmsAeadConfig).
package unnamed;

public class KeyHandler {
}
