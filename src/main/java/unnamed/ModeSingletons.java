/*
 * Provides four shared mode instances; the class adds no state of its own, so callers tell them
 * apart by reference.
 */
package unnamed;

public final class ModeSingletons extends ModeBase {
    public static final ModeSingletons ALWAYS = new ModeSingletons();
    public static final ModeSingletons NEVER = new ModeSingletons();
    public static final ModeSingletons ON_DEMAND = new ModeSingletons();
    public static final ModeSingletons DISABLED = new ModeSingletons();
}
