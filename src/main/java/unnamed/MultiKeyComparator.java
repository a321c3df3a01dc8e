/*
 * Compares values in a way chosen by mode, reading its reference data from target. Mode 0
 * delegates to a pair comparator over each entry's key and source id, and mode 1 orders Rationals
 * by how close they are to a target ratio. Mode 2 orders trace nodes by the earliest position of
 * any of their links in a list. Every other mode sorts strings found in a collection ahead of the
 * rest, then in natural order.
 */
package unnamed;

import android.util.Rational;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Comparator whose ordering is chosen by {@code mode}; {@code target} holds the data
 * the selected ordering compares against.
 */
public final class MultiKeyComparator implements Comparator {
    public final int mode;
    public final Object target;

    public MultiKeyComparator(Object target, 
    		int mode) {
        super();
        this.mode = mode;
       
        this.target = target;
    }

	@Override
	public final int compare(Object o1, Object o2) {
		switch (mode) {
			case 0:
				SortEntry entry1 = (SortEntry) o1;
				SortEntry entry2 = (SortEntry) o2;
				// Both entries must have keys; checkState fails the comparison otherwise.
				StateChecks.checkState(entry1.key != null && entry2.key != null);
				return ((PairComparator) ((ComparatorHolder) target).comparator).compare(
						new KeyPair (entry1.key, entry1.source.id),
						new KeyPair (entry2.key, entry2.source.id)
						);
			case 1:
				// Orders by how close each ratio is to the target ratio, closest first.
				Rational first = (Rational) o1;
				Rational second = (Rational) o2;
				Rational targetRatio = (Rational) target;
				float firstValue = first.floatValue();
				float firstTarget = targetRatio.floatValue();
				// Closeness is the smaller value divided by the larger, so 1.0 is an exact match.
				// Against 16/9 (about 1.778), 4/3 gives 0.75 and 2/1 gives about 0.889, so 2/1
				// sorts first because the arguments to Float.compare are swapped.
				float firstCloseness = firstValue > firstTarget ? firstTarget / firstValue : firstValue / firstTarget;
				float secondValue = second.floatValue();
				float secondTarget = targetRatio.floatValue();
				return Float.compare(secondValue > secondTarget ? secondTarget / secondValue
						: secondValue / secondTarget, firstCloseness);
			case 2:
				// Orders by the lowest position of any of the node's links in the target order.
				List order = ((LinkOrder) target).order;
				// Both nodes need at least one link; an empty link set on either side reaches
				// Throw.noSuchElement. A link missing from the order yields index -1 and so counts
				// as the earliest.
				Iterator iterator = ((TraceNode) o1).traceLinks.iterator();
				if (iterator.hasNext()) {
					Integer minIndex = order.indexOf((TraceLink) iterator.next());
					while (iterator.hasNext()) {
						Integer index = order.indexOf((TraceLink) iterator.next());
						if (((Comparable) minIndex).compareTo((Object) index) > 0) {
							minIndex = index;
						}
					}
					// Runs the same smallest-index search over o2's links.
					Iterator otherIterator = ((TraceNode) o2).traceLinks.iterator();
					if (otherIterator.hasNext()) {
						Integer maxIndex = order.indexOf((TraceLink) otherIterator.next());
						while (otherIterator.hasNext()) {
							Integer index = order.indexOf((TraceLink) otherIterator.next());
							if (((Comparable) maxIndex).compareTo((Object) index) > 0) {
								maxIndex = index;
							}
						}
						// For example, links at positions 3 and 1 against a single link at 2
						// compare 1 with 2, so o1 sorts first.
						return ((Comparable) minIndex).compareTo((Object) maxIndex);
					}
				}
				Throw.noSuchElement();
				return 0;
			default:
				// Strings contained in the target collection sort first.
				Collection collection = (Collection) target;
				String s1 = (String) o1;
				String s2 = (String) o2;
				int result;
				// With the collection {"b"}, "b" sorts before "a"; two members or two non-members
				// fall back to String.compareTo.
				boolean has1 = collection.contains(s1);
				boolean has2 = collection.contains(s2);
				if (!has1 && has2) {
					result = 1;
				} else if (has1 && !has2) {
					result = -1;
				} else 
					result = s1.compareTo(s2);
				return result;
		}
	}
}
