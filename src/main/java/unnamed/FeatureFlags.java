/*
 * Base class whose two capability checks both return false unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureFlags {
    public boolean isSupported(int[] values) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
