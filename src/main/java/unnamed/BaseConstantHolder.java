/*
 * Abstract dispatcher subclass exposing NO_FLAGS, a zero flag value.
 */
package unnamed;

public abstract class BaseConstantHolder extends BaseDispatcher
{
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
