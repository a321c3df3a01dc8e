/*
 * Collects non-null contributions into a list whose initial capacity is chosen by the constructor
 * argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ContributionSet {
    public final ArrayList contributions;

    public ContributionSet(int length) {
        // The argument only sizes the backing list: 1 pre-allocates room for 9 entries, any other
        // value uses the default capacity, and the list can still grow past either.
        switch (length) {
            case 1:
                this.contributions = new ArrayList(9);
                return;
            default:
                this.contributions = new ArrayList();
                return;
        }
    }

    public void addContribution(Object contribution) {
        // Null is never added: it throws NullPointerException instead.
        if (contribution != null) {
            this.contributions.add(contribution);
        } else {
            throw new NullPointerException("Set contributions cannot be null");
        }
    }
}
