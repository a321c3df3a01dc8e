// Stands for a library internal (not identified): a named key with a version, as AbstractTrackSelector's selections and CompatUtils' telemetry keys use it.
package unnamed;

public class TelemetryKey {
    public final String name;
    public final long version;

    public TelemetryKey(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
