/*
 * Holds one static FlagDispatcher, created with argument 14 and shared by every caller.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final FlagDispatcher SHARED_POOL = new FlagDispatcher(14);
}
