/*
 * Holds a shared logger tag named after this class, plus a mutable state slot.
 */
package unnamed;

public final class LoggerHolder {
    public static final TagHolder logger = new TagHolder(LoggerHolder.class.getSimpleName(), 12);
    public LazySupplier state;
}
