// Stands for an AndroidX insets holder (not served here): the window insets last handed to its
// attached nodes, with and without visibility.
package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

public final class InsetsState {
    public final ArrayList attachments = new ArrayList();
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;
}
