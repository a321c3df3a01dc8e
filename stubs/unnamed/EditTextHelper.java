// Stands for AndroidX emoji2's edit-text helper (a library internal DelegatingHandler builds).
package unnamed;

import android.widget.EditText;

public final class EditTextHelper {
    public EditText editText;
    public TextChangeWatcher textWatcher;
}
