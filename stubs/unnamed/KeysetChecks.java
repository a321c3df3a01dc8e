// Stands for a Tink internal (not served here): keyset checks (VersatileHandler).
package unnamed;

public final class KeysetChecks {
    private KeysetChecks() {
    }

    public static boolean hasValidPrimary(KeysetEntries entries) {
        return entries.getPrimaryKey() != null;
    }
}
