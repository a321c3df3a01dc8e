// Stands for a library internal (not served here): told when an owner is attached (VersatileHelper).
package unnamed;

public interface OwnerObserver {
    void onAttach(ManagedOwner owner);
}
