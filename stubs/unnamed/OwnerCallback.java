// Stands for a library internal (not served here): told when an owner is released (VersatileHelper).
package unnamed;

public interface OwnerCallback {
    void onRelease(ManagedOwner owner);
}
