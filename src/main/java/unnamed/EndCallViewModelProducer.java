package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.EndCallActivity;

/**
 * The view model owners of the end-of-call screen: 1 and 4 its store, 0 and 3 its factory (for the
 * contact and the end-call view model), 2 and 5 the creation extras (none here).
 */
public final class EndCallViewModelProducer implements Function0 {
    public final EndCallActivity activity;
    public final int kind;

    public EndCallViewModelProducer(EndCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 4:
                return activity.getViewModelStore();
            case 0:
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return null;
        }
    }
}
