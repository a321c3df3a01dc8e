// Stand-in for androidx's Lifecycle.Event (served: these are its values) (a library internal SwitchRunnable names; not served).
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventType {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private LifecycleEventType() {
    }
}
