/*
 * Holds a single shared default message, created once when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final ProtoMessage3 DEFAULT_INSTANCE = ProtoFactory.e(0);
}
