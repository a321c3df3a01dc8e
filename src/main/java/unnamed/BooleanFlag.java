package unnamed;

/**
 * A flag shared by a listener and its screen (a captured boolean).
 */
public final class BooleanFlag {
    public boolean value;
}
