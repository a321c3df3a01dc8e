// Stands for a library's context key (ContextElement.KEY): keys told apart by their index.
package unnamed;

public final class IndexedKey implements ContextKey {
    public final int index;

    public IndexedKey(int index) {
        this.index = index;
    }
}
