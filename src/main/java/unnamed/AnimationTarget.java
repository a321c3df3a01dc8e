/*
 * Callback that takes two floats: a progress and a value.
 */
package unnamed;

public interface AnimationTarget {
    void applyProgress(float progress, float value);
}
