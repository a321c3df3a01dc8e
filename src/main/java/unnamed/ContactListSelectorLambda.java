/*
 * A zero-argument function that, when invoked, returns one piece of ContactListActivity's view
 * model setup, chosen by the selector fixed at construction: the default provider factory, the
 * view model store, or null. Selectors repeat this three-way pattern in groups of three.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/**
 * The view model producers of ContactListActivity: factory (0, 3, 6), store (1, 4, 7) and
 * creation extras (2, 5, 8), which lifecycle 2.3 does not have, so those give null.
 */
public final class ContactListSelectorLambda extends Lambda implements Function0 {

    public final int selector;
    public final ContactListActivity activity;

    public ContactListSelectorLambda(ContactListActivity activity, int selector) {
        // Arity 0 tells the Kotlin lambda base that invoke takes no arguments.
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            case 2: return null;
            case 3: return activity.getDefaultViewModelProviderFactory();
            case 4: return activity.getViewModelStore();
            case 5: return null;
            case 6: return activity.getDefaultViewModelProviderFactory();
            case 7: return activity.getViewModelStore();
            default: return null;
        }
    }
}
