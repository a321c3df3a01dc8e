// Stand-in for androidx's saved-state owner with a state to restore (a library internal SwitchRunnable names; not served).
package unnamed;

import android.os.Bundle;

public class SavedStateOwner {
    public StateController stateController;
    public Bundle pendingState;
}
