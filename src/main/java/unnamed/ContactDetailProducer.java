package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.ContactDetailActivity;

/**
 * The view model producers of ContactDetailActivity, three for each model: factory (0, 3, 6, 9),
 * store (1, 4, 7, 10) and creation extras (2, 5, 8, 11), which lifecycle 2.3 does not have, so
 * those give null.
 */
public final class ContactDetailProducer implements Function0 {
    public final ContactDetailActivity activity;
    public final int kind;

    public ContactDetailProducer(ContactDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind % 3) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return null;
        }
    }
}
