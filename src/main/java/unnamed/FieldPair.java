/*
 * Holds an owning field descriptor and a list of values in final fields; the list is stored as
 * given, not copied.
 */
package unnamed;

import java.util.List;

public final class FieldPair implements DataItem {
    public final FieldDescriptor owner;
    public final List values;

    public FieldPair(FieldDescriptor owner, List values) {
        this.owner = owner;
        this.values = values;
    }
}
