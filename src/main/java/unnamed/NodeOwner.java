/*
 * Holds a raw, publicly mutable ArrayList of nodes that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public class NodeOwner {
    public final ArrayList nodes = new ArrayList();
}
