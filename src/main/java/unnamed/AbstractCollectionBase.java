package unnamed;

import java.util.AbstractList;

/**
 * A list that can be frozen: after makeImmutable, ensureMutable throws.
 */
public abstract class AbstractCollectionBase extends AbstractList implements ListView {
    public boolean mutable = true;

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
