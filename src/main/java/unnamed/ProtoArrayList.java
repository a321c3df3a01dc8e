/*
 * Marks an abstract collection base as a RandomAccess ListInterface and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ProtoArrayList extends AbstractCollectionBase implements RandomAccess, ListInterface {
}
