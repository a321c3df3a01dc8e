// Stands for a Google Play services executor internal (not served here): the default executor settings (VersatileHandler).
package unnamed;

public final class ExecutorConfig {
    public static final ExecutorConfig DEFAULT = new ExecutorConfig();
}
