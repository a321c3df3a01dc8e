// Stands for AppCompat's ActionMode.Callback item click as the action bar's mode calls it.
package unnamed;

import android.view.MenuItem;

public interface ActionItemHandler {
    boolean onActionItemClicked(ActionModeBase mode, MenuItem item);
}
