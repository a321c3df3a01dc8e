// Stands for a library internal (not identified): the default config data DefaultConfigProvider gives.
package unnamed;

public final class ConfigDefaults {
    public static final ConfigData DEFAULT_CONFIG = new ConfigData();

    private ConfigDefaults() {
    }
}
