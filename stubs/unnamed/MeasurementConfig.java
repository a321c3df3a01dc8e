// Stands for a measurement config internal (not served) that FlagDispatcher touches before reading its flags.
package unnamed;

public final class MeasurementConfig {
    public static final Object[] allFlags = new Object[0];

    private MeasurementConfig() {
    }
}
