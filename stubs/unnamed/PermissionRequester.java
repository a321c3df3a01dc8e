// Stand-in for EmojiCompat's load callback (a library internal SwitchRunnable names; not served); also
// the index check ImmutableObjectList calls on it.
package unnamed;

public interface PermissionRequester {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);

    /** An element index check (Guava's checkElementIndex), as ImmutableObjectList calls it. */
    static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
