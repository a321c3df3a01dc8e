/*
 * CopyBase subclass whose self() returns this same object, passing owner and flags up.
 */
package unnamed;

public final class SelfReturningCopy extends CopyBase {
    public SelfReturningCopy(Owner owner, int flags) {
        super(owner, flags);
    }

    @Override
    public final CopyBase self() {
        return this;
    }
}
