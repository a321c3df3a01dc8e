// Stands for a library internal (not identified): orders KeyPairs, as MultiKeyComparator's mode 0 asks it to.
package unnamed;

import java.util.Comparator;

public interface PairComparator extends Comparator {
}
