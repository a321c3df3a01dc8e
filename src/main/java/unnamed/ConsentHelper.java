package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ads consent of the main screen: whether the ads SDK may be set up now (once per process). */
public final class ConsentHelper {
    private static final AtomicBoolean setUp = new AtomicBoolean(false);

    /** True the first time the stored consent lets ads be requested. */
    public boolean needsSetup(Context context) {
        ConsentState state = (ConsentState) ((CachedProvider) ConsentComponent.from(context).consentProvider).get();
        return state.canRequestAds() && !setUp.getAndSet(true);
    }
}
