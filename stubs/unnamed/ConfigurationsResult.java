// Stands for a Google Play services flags internal (not served here): a fetched configurations snapshot (VersatileHandler).
package unnamed;

public final class ConfigurationsResult {
    public String serverToken;
    public String snapshotToken;
    public boolean isDelta;
    public long version;
    public byte[] experimentToken;
    public Configuration[] configurations;
}
