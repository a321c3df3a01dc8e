// Stands for the saved-state provider of one SavedStateHandle (AndroidX savedstate's SavedStateProvider).
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
