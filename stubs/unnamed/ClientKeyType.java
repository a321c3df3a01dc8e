// Stands for a Tink internal (not served here): the key class of CompatUtils' classPairRegistry.
package unnamed;

public class ClientKeyType {
}
