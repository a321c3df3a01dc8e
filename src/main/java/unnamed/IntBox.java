/*
 * A mutable holder for one int, so that code can share and update the value by reference.
 */
package unnamed;

public final class IntBox {
    public int value;
}
