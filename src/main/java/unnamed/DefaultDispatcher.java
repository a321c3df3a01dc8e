package unnamed;

public final class DefaultDispatcher implements hn0 {
    /**
     * The class keeps no state, so one instance serves every caller.
     */
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public final wm0 g() {
        return j81.a;
    }
}
