// Stands for a Google Play services flags internal (not served here): one configuration's flags and deleted flag names (VersatileHandler).
package unnamed;

public final class Configuration {
    public Flag[] flags;
    public String[] deletedFlags;
}
