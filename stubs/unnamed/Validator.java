// Stands for a library internal (not identified) that FlagDispatcher implements: checks an item.
package unnamed;

public interface Validator {
    boolean isValid(Object item);
}
