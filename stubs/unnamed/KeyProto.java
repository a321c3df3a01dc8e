// Stands for a Tink internal (not served here): the KMS AEAD key's proto (the key class of KmsAeadConfig's registration).
package unnamed;

public class KeyProto {
}
