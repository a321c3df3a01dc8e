// Stands for emoji2's EmojiInputFilter (emoji2 is not on the class path): the input filter a WeakTextFilterUpdater
// looks for on its text view.
package unnamed;

import android.text.InputFilter;

public abstract class EmojiFilter implements InputFilter {
}
