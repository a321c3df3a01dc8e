package unnamed;

/**
 * An AR effect offered on the call screen and whether it is on now.
 */
public final class EffectOption {
    public boolean applied;
}
