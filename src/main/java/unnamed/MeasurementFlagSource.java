/*
 * A single shared instance whose createFlag wraps a name and default in a new FlagValue.
 */
package unnamed;

public final class MeasurementFlagSource {
    public static final MeasurementFlagSource factory = new MeasurementFlagSource();

    public final FlagValue createFlag(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue);
    }
}
