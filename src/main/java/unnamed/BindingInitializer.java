/*
 * Inflates a new MainBinding from the main activity's layout inflater on every invoke, so any
 * caching is up to the caller. The kind field is unused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Creates the main screen's view binding on first use.
 */
public final class BindingInitializer implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public BindingInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MainBinding.inflate(activity.getLayoutInflater());
    }
}
