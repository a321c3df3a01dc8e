// Stands for a library internal (not identified): the value LazyInstanceProvider supplies.
package unnamed;

public class SuppliedValue {
}
