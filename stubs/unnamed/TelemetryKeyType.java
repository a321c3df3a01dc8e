// Stands for a Tink internal (not served here): the primitive class of CompatUtils' classPairRegistry.
package unnamed;

public class TelemetryKeyType {
}
