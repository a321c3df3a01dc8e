// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** Builds a consent form's parts from the component's providers. */
public final class FormFactory {
    public final Object[] parts;

    public FormFactory(Object module, Object first, Object requests, Object executors, Object form, Object shared) {
        parts = new Object[] {module, first, requests, executors, form, shared};
    }
}
