package unnamed;

public class StateSnapshot {
    /** The state's value (LazyValueProvider reads it). */
    public Object value;
}
