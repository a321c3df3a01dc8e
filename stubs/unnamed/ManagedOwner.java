// Stands for a library internal (not served here): an owner that can be released (VersatileHelper).
package unnamed;

public interface ManagedOwner {
    void release();
}
