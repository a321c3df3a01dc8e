// Stands for a Firebase instance-id internal (not identified): a key pattern into the instance-id Store (InstanceIdentity).
package unnamed;

public final class StoreKey {
    public final String pattern;

    public StoreKey(String pattern) {
        this.pattern = pattern;
    }
}
