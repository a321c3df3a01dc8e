/*
 * Creates editables from a configured editable class when one is set, and otherwise falls back to
 * the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    /**
     * Stays null until assigned; while it is null, every newEditable call returns the platform's
     * default editable.
     */
    public static Class editableClass;
    public static volatile SpannableEditableFactory instance;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = SpannableEditableFactory.editableClass;
        if (cls != null) {
            return new SpannableTextBuilder(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
