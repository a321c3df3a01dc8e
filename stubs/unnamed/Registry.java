// Stands for a Tink internal (not served here): a registry of key managers (CompatUtils.defaultRegistry).
package unnamed;

public class Registry {
}
