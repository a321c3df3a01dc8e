/*
 * Saves and restores state for a set of state handles kept in a lazily created view model.
 * restoreState merges the state read from the registry under a fixed key into any state already
 * held, marks the controller as restored, and forces the view model to be created. saveState
 * combines the held state with each handle's current state. The restored flag makes restoreState
 * act only once until the next saveState clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SavedStateController implements StateSaver {
    public boolean restored;
    public Bundle savedState;
    public final StateRegistry owner;
    public final Lazy viewModel;

    public SavedStateController(StateRegistry stateRegistry, HandlesOwner handlesOwner) {
        this.owner = stateRegistry;
        this.viewModel = LazyKt.lazy(new SingleArgFunction(handlesOwner, 28));
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        // Held state is copied in first, so entries from live handles, written afterwards, replace
        // stale ones that share a key.
        Bundle state = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.viewModel.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle entryState = ((StateProvider) ((HandleEntry) entry.getValue()).stateHandle.savedStateProvider).saveState();
            // A handle with nothing to save gets no key at all rather than an empty bundle.
            if (!entryState.isEmpty()) {
                state.putBundle(str, entryState);
            }
        }
        // Clearing the flag lets the next restoreState read from the registry again.
        this.restored = false;
        return state;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle restoredState = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Pair[] pairs = new Pair[0];
            Bundle state = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
            Bundle bundle = this.savedState;
            if (bundle != null) {
                state.putAll(bundle);
            }
            // Restored entries are written after the held ones, so a key present in both takes the
            // restored value.
            if (restoredState != null) {
                state.putAll(restoredState);
            }
            this.savedState = state;
            this.restored = true;
            // makes sure the lazy view model is created
            HandlesViewModel handlesViewModel = (HandlesViewModel) this.viewModel.getValue();
        }
    }
}
