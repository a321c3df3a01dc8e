/*
 * Builder over a LiteMessage that exposes its current instance as a MessageSource and clones
 * itself by copying.
 */
package unnamed;

public final class CloneableWrapper extends LiteBuilder implements MessageSource {
    public CloneableWrapper(LiteMessage message) {
        super(message);
    }

    @Override
    public final LiteMessage getMessage() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
