// Stands for the Kotlin standard library's internal mapCapacity: the hash map capacity that holds the given number of entries.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
