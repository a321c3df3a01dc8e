// Stands for AndroidX savedstate's SavedStateRegistry (final there) as lifecycle's handles provider reads it.
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle consumeRestoredState(String key) {
        return this.registry.consumeRestoredStateForKey(key);
    }
}
