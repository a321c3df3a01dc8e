// Stands for a Tink internal (not served here): a key's parameters (VersatileHandler).
package unnamed;

public abstract class KeyParameters {
}
