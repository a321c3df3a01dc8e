package unnamed;

/**
 * A mutable cell shared by a lambda and its creator (a captured local variable).
 */
public final class Box {
    public Object value;

    public Box(int unused) {
    }
}
