package unnamed;

/**
 * kind selects what invoke returns: 0 gives the primary, 1 the secondary and 2 the result from the
 * owner's scope. Any other value returns owner itself.
 */
public final class LazyDelegate extends BaseLambda implements InvokableFunction {
    public final MainScreen owner;
    public final int kind;

    public LazyDelegate(MainScreen owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.owner.getScope().createPrimary();
            }
            case 1: {
                return this.owner.getScope().createSecondary();
            }
            case 2: {
                ScopedResult result = this.owner.getScope().createResult();
                // getClass() acts as a null check: a null result throws NullPointerException here.
                result.getClass();
                return result;
            }
            default: {
                return this.owner;
            }
        }
    }
}
