package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.ui.activities.StartAppActivity;
import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/**
 * Creates a screen's view binding on first use: 5 the launch screen's, 10 the video message screen's.
 */
public final class LazyInitializer implements Function0 {
    public final Object activity;
    public final int kind;

    public LazyInitializer(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return MessageBinding.inflate(((VideoMessageActivity) activity).getLayoutInflater());
        }
        return StartAppBinding.inflate(((StartAppActivity) activity).getLayoutInflater());
    }
}
