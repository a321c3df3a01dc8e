// Stand-in for androidx's SavedStateRegistryController holder (served) (a library internal SwitchRunnable names; not served).
package unnamed;

import androidx.savedstate.SavedStateRegistryController;

public class StateController {
    public SavedStateRegistryController registry;
}
