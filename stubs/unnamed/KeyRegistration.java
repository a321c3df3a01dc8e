// Stands for a Tink internal (not served here): the KMS AEAD key's proto serializations, registered with Tink's global
// serialization registry; no such registry runs here, so there is nothing to register into.
package unnamed;

public final class KeyRegistration {
    private KeyRegistration() {
    }

    public static void registerAll() {
    }
}
