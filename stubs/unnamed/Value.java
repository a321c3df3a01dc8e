// Stands for play-services-dynamic's ObjectWrapper (not served): a value wrapped to cross the measurement service boundary.
package unnamed;

public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
