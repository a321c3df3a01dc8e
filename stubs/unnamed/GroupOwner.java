// Stands for a library internal (not identified): what a GroupBuilder builds groups for.
package unnamed;

public interface GroupOwner {
}
