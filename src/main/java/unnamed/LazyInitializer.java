package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Creates the launch screen's view binding on first use.
 */
public final class LazyInitializer implements Function0 {
    public final StartAppActivity activity;
    public final int kind;

    public LazyInitializer(StartAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StartAppBinding.inflate(activity.getLayoutInflater());
    }
}
