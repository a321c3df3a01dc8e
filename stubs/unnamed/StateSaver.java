// Stands for AndroidX savedstate's SavedStateRegistry.SavedStateProvider as lifecycle's handles provider implements it.
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface StateSaver extends SavedStateRegistry.SavedStateProvider {
}
