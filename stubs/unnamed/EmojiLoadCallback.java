// Stands for emoji2's EmojiCompat.InitCallback: called once the emoji metadata has loaded.
package unnamed;

public abstract class EmojiLoadCallback {
    public abstract void reapplyFilter();
}
