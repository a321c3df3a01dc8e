package unnamed;

/**
 * Identity of one party of a CallbackHost delivery (key, client or result).
 */
public final class CallbackResult {
}
