// Stands for a library internal (not identified): a node with its links, as MultiKeyComparator's mode 2 ranks it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class TraceNode {
    public final Collection traceLinks = new ArrayList();
}
