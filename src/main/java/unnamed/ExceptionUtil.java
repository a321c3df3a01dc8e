package unnamed;

public abstract class ExceptionUtil {

    /** A required value was null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
