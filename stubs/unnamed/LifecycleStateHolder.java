// Stand-in for androidx's LifecycleRegistry (served: this hands over to it) (a library internal SwitchRunnable names; not served).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleStateHolder extends LifecycleRegistry {
    public LifecycleStateHolder(LifecycleOwner owner) {
        super(owner);
    }

    public void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
