/*
 * Reports whether it is active, and which Source it uses.
 */
package unnamed;

public interface ActivatableSource {
    boolean isActive();

    Source getSource();
}
