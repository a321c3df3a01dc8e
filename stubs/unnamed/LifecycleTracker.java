// Stands for a Glide internal (package-private or not served as such): a request manager's lifecycle over an AndroidX lifecycle, with its listeners (RequestManagerRetriever).
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker {
    public final Lifecycle lifecycle;
    public final List<Object> listeners = new ArrayList<>();

    public LifecycleTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addListener(Object listener) {
        this.listeners.add(listener);
    }
}
