/*
 * Holds a HashSet of entries, reachable through a shared volatile static instance.
 */
package unnamed;

import java.util.HashSet;

public final class ClassSet {
    public static volatile ClassSet instance;
    public final HashSet entries;

    public ClassSet() {
        this.entries = new HashSet<>();
    }

    public ClassSet(HashSet entries) {
        this.entries = entries;
    }
}
