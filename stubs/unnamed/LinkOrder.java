// Stands for a library internal (not identified): the order of links MultiKeyComparator's mode 2 ranks nodes by.
package unnamed;

import java.util.List;

public final class LinkOrder {
    public final List order;

    public LinkOrder(List order) {
        this.order = order;
    }
}
