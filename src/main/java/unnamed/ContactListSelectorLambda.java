package unnamed;

import sk.talberel.videocall.ui.activities.ContactListActivity;

public final class ContactListSelectorLambda extends LambdaBase implements InvokableFunction {

    public final int selector;
    public final ContactListActivity activity;

    public ContactListSelectorLambda(ContactListActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return activity.primary();
            case 1: return activity.secondary();
            case 2: return activity.tertiary();
            case 3: return activity.primary();
            case 4: return activity.secondary();
            case 5: return activity.tertiary();
            case 6: return activity.primary();
            case 7: return activity.secondary();
            default: return activity.tertiary();
        }
    }
}
