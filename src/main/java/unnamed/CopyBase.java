package unnamed;

/**
 * A copy made for an owner; self returns the copy as its own type.
 */
public abstract class CopyBase {
    public final Owner owner;
    public final int flags;

    public CopyBase(Owner owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }

    public abstract CopyBase self();
}
