/*
 * Reapplies emoji processing to a TextView's text when reapplyFilter is called. It does so only
 * while the view and filter still exist and that filter is installed on the view. Weak references
 * let the view and filter be collected even if this callback is still held.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class WeakTextFilterUpdater extends EmojiLoadCallback {
    /**
     * Both references are weak; once either target has been collected, reapplyFilter does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public WeakTextFilterUpdater(TextView view, EmojiFilter filter) {
        viewRef = new WeakReference<TextView>(view);
        filterRef = new WeakReference<EmojiFilter>(filter);
    }

    @Override
    public final void reapplyFilter() {
        TextView view = (TextView) viewRef.get();
        InputFilter filter = (InputFilter) filterRef.get();
        if (filter != null && view != null) {
            InputFilter[] inputFilters = view.getFilters();
            if (inputFilters != null) {
                for (int j = 0; j < inputFilters.length; j++) {
                    // Filters are matched by identity, so an equal but different filter instance
                    // does not count. The first match ends the method, whether or not any text was
                    // changed.
                    if (inputFilters[j] == filter) {
                        // Detached views are skipped, and the search stops without touching their
                        // text.
                        if (view.isAttachedToWindow()) {
                            CharSequence src = view.getText();
                            EmojiSupport emojiSupport = EmojiSupport.get();
                            // Null text is processed as length 0, so the whole text, from 0 to its
                            // length, is passed.
                            int srcLen = src == null ? 0 : src.length();
                            CharSequence dst = emojiSupport.process(src, 0, srcLen);
                            // Getting back the same object means nothing was replaced, so setText
                            // and the selection restore are both skipped.
                            if (dst == src) {
                                return;
                            }
                            // The selection is read from the processed text before setText is
                            // called. A missing bound reads as negative.
                            int selectionStart = Selection.getSelectionStart(dst);
                            int selectionEnd = Selection.getSelectionEnd(dst);
                            view.setText(dst);
                            if (dst instanceof Spannable) {
                                Spannable spannable = (Spannable) dst;
                                // With both bounds, the range is restored. With only one, the
                                // cursor is placed at that bound, and with neither, no selection
                                // is set.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }

    }
}
