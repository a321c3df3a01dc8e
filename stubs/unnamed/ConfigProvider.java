// Stands for a library internal (not identified) that DefaultConfigProvider implements: gives the config data.
package unnamed;

public interface ConfigProvider {
    ConfigData getConfig();
}
