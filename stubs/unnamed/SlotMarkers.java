// Stands for kotlinx.coroutines' state-flow symbols (internal): the marker of an allocated slot.
package unnamed;

public final class SlotMarkers {
    public static final Object ALLOCATED = new Object();

    private SlotMarkers() {
    }
}
