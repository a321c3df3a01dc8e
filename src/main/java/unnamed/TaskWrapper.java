/*
 * Subclass of HashUtil that adds no members and behaves exactly as HashUtil.
 */
package unnamed;

public final class TaskWrapper extends HashUtil {
}
