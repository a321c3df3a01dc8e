// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** A provider by kind; kind 20 hands out what its delegate provides (dagger's DelegateFactory). */
public final class DelegateProvider extends InstanceProvider {
    public final int kind;
    public InstanceProvider delegate;

    public DelegateProvider(int kind) {
        this(null, kind);
    }

    public DelegateProvider(Object module, int kind) {
        super(module);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return delegate != null ? delegate.get() : instance;
    }
}
