// Stands for a library internal (not identified): the provider CurrentProviderHolder hands out when none is set.
package unnamed;

public class Provider {
}
