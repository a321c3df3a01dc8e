/*
 * Iterates over the text in a StringHolder, wrapping each item in a new StringHolder. Mode 0
 * yields index strings and any other mode yields one-character strings. Both modes share the same
 * position counter and stop at the text's length.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    // 0 iterates over the indices of the text, any other value over its characters
    public final int mode;
    public final StringHolder text;
    public int position = 0;

    public StringIterator(StringHolder holder, int mode) {
        this.mode = mode;
        this.text = holder;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                StringHolder holder = this.text;
                // Both branches use the same bound, so empty text makes hasNext false at once in
                // either mode.
                if (this.position < holder.value.length()) {
                    return true;
                }
                return false;
            default:
                StringHolder holder2 = this.text;
                if (this.position < holder2.value.length()) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        StringHolder result = null;
        switch (this.mode) {
            case 0:
                StringHolder holder = this.text;
                int index = this.position;
                if (index < holder.value.length()) {
                    this.position = index + 1;
                    // For text "ab", mode 0 yields "0" and then "1".
                    String value = String.valueOf(index);
                    result = new StringHolder(value);
                } else {
                    // Past the end, position is not advanced and the helper is called instead of
                    // producing an item.
                    Throw.throwNoSuchElement();
                }
                return result;
            default:
                StringHolder holder2 = this.text;
                int index2 = this.position;
                if (index2 < holder2.value.length()) {
                    this.position = index2 + 1;
                    // For text "ab", this yields "a" and then "b". charAt works on UTF-16 units,
                    // so a surrogate pair comes out as two separate one-unit strings.
                    String value2 = String.valueOf(this.text.value.charAt(index2));
                    result = new StringHolder(value2);
                } else {
                    Throw.throwNoSuchElement();
                }
                return result;
        }
    }
}
