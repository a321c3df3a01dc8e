// Stands for a Tink internal (not served here): a key (VersatileHandler).
package unnamed;

public abstract class CryptoKey {
}
