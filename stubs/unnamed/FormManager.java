// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the consent form the last information update made available (none here). */
public final class FormManager {
    public final AtomicReference<PendingForm> pendingForm = new AtomicReference<>();
    public final AtomicReference<ComponentRef> componentProvider = new AtomicReference<>();

    public FormManager(ComponentRef component) {
        componentProvider.set(component);
    }
}
