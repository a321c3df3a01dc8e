// Stands for emoji2's EmojiCompat (emoji2 is not on the class path). No emoji font metadata is loaded here, so
// process finds nothing to replace and gives the text back.
package unnamed;

public final class EmojiSupport {
    private static final EmojiSupport INSTANCE = new EmojiSupport();

    public static EmojiSupport get() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return text;
    }
}
