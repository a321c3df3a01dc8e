// Stands for a library internal (not identified): the config data a ConfigProvider gives.
package unnamed;

public class ConfigData {
}
