// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 24): the two settings an OutputGroup is configured with.
package unnamed;

public final class OutputSpec {
    public final Object primary;
    public final Object secondary;

    public OutputSpec(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
