// Stands for a library internal (not identified): the factory DefaultFactories shares, made with its flags.
package unnamed;

public final class DefaultFactory {
    public final int flags;

    public DefaultFactory(int flags) {
        this.flags = flags;
    }
}
