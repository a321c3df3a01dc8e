// Stands for a library internal (not identified) that FlagDispatcher implements: gives a flag's value.
package unnamed;

public interface ValueSource {
    Object getFlagValue();
}
