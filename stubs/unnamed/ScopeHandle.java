// Stand-in for a coroutine scope held by an observer controller (a library internal SwitchRunnable names; not served).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeHandle extends CoroutineScope {
}
