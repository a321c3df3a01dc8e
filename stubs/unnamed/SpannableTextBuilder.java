// Stands for emoji2's SpannableBuilder (emoji2 is not on the class path): an editable text built from charSequence;
// watcherClass names the span watcher type the builder would track.
package unnamed;

import android.text.SpannableStringBuilder;

public class SpannableTextBuilder extends SpannableStringBuilder {
    public final Class watcherClass;

    public SpannableTextBuilder(Class watcherClass, CharSequence charSequence) {
        super(charSequence);
        this.watcherClass = watcherClass;
    }
}
