package unnamed;

/** Thrown where a value that must not be null is null. */
public class NullValueException extends NullPointerException {
    public NullValueException() {
    }
}
