// Stands for Tink's PublicKeySign primitive (not served here): the primitive class of a private key's registration.
package unnamed;

public interface Signer {
}
