/*
 * Extends List with access to a first item and a conversion to a plain List.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
   Object getFirstItem();

   List toPlainList();
}
