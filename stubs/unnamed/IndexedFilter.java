// Stands for a library internal (the kind-mask filter unnamed/ColorFilter's DEFAULT_INSTANCE is):
// holds the mask it is made with.
package unnamed;

public final class IndexedFilter {
    public final int mask;

    public IndexedFilter(int mask) {
        this.mask = mask;
    }
}
