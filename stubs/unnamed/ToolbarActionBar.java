// Stands for AppCompat's WindowDecorActionBar as its action mode reads it (those fields are package-private there):
// the context bar, the current and the deferred mode, the overlay layout and the themed context.
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public abstract class ToolbarActionBar {
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public Context themedContext;
    public ToolbarActionMode actionMode;
    public boolean deferDestroy;
    public ToolbarActionMode deferredMode;
    public ActionModeCallbackWrapper deferredCallback;
    public boolean hideOnContentScroll;

    public abstract void animateToMode(boolean toActionMode);
}
