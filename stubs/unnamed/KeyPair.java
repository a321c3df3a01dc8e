// Stands for a library internal (not identified): a sort entry's key with the id of its source.
package unnamed;

public final class KeyPair {
    public final Object key;
    public final Object id;

    public KeyPair(Object key, Object id) {
        this.key = key;
        this.id = id;
    }
}
