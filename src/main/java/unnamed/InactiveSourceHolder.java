/*
 * Wraps a Source that always reports itself inactive, while still returning the held Source
 * unchanged.
 */
package unnamed;

public final class InactiveSourceHolder implements ActivatableSource {
    public final Source source;

    public InactiveSourceHolder(Source source) {
        this.source = source;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Source getSource() {
        return source;
    }
}
