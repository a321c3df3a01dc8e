// Stand-in for EmojiCompat's load callback (a library internal SwitchRunnable names; not served).
package unnamed;

public interface PermissionRequester {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
