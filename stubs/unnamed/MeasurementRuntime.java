// Stands for a Play services measurement internal (not served): the measurement runtime and its logger, which must be set up before use.
package unnamed;

public class MeasurementRuntime {
    public final MeasurementLogger logger;

    public MeasurementRuntime(MeasurementLogger logger) {
        this.logger = logger;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
