// Stands for Firebase Sessions' session configs defaults (firebase-sessions internals, not served here):
// what its settings DataStore falls back to when the stored configs can't be read; nothing is set in them.
package unnamed;

public final class SessionConfigDefaults {
    public static final SessionConfigDefaults fallback = new SessionConfigDefaults();
}
