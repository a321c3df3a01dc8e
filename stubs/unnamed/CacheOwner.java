// Stands for a library internal (not identified): the owner a shared InstanceCache belongs to (CompatUtils.getOrCreate).
package unnamed;

public class CacheOwner {
}
