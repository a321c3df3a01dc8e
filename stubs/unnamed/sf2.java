// Stands for RecyclerView's ListUpdateCallback under its minified member names (BatchingListUpdateCallback implements
// it): s = onInserted, D = onRemoved, n = onMoved, k = onChanged with the payload before the count.
package unnamed;

public interface sf2 {
    void s(int position, int count);

    void D(int position, int count);

    void n(int fromPosition, int toPosition);

    void k(int position, Object payload, int count);
}
