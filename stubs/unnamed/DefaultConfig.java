// Stands for a library internal (not identified): the config DefaultConfigProvider supplies.
package unnamed;

public class DefaultConfig {
}
