package unnamed;

/**
 * Hears whether the user may go on (not banned) and, when not, why ("banned", "network_error").
 */
public interface BanCheckCallback {
    void invoke(boolean allowed, String reason);
}
