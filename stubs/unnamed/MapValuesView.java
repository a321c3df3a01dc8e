// Stands for androidx.collection's map values collection (package-private in the served collection): a live view of a map's values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView<V> extends AbstractCollection<V> {
    private final Collection<V> values;

    public MapValuesView(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
