package unnamed;

/**
 * An AR effect offered on the call screen and whether it is on now. (Written for ClickDispatcher;
 * the calls area owns it.)
 */
public final class EffectOption {
    public boolean applied;
}
