// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** Provides the consent form for a pending one. */
public final class FormLoaderFactory extends InstanceProvider {
    public FormLoaderFactory(Object module, Object loaders, Object first, Object shared, Object form, Object pair, Object timestamps) {
        super(form);
    }

    @Override
    public Object get() {
        return new ConsentForm();
    }
}
