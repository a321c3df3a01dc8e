package unnamed;

public interface ThreadContextHandler extends ContextEntry {
    /**
     * oldState is the value updateThreadContext returned for this context.
     */
    void restoreThreadContext(ContextMap context, Object oldState);

    Object updateThreadContext(ContextMap context);
}
