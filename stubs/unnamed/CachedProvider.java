// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** A provider that builds its value once (dagger's DoubleCheck). */
public final class CachedProvider extends InstanceProvider {
    private final InstanceProvider source;
    private Object value;
    private boolean done;

    private CachedProvider(InstanceProvider source) {
        super(null);
        this.source = source;
    }

    public static CachedProvider of(InstanceProvider source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
