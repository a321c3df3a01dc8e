// Stands for AppCompat's ToolbarWidgetWrapper (the fields read are package-private): the toolbar, its title, the
// window callback and whether the menu is prepared.
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
