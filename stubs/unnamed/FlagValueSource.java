// Stands for a library internal (not identified) that FlagDispatcher implements (the file names it ValueSource, a name the build already gives a settings source): gives a flag's value.
package unnamed;

public interface FlagValueSource {
    Object getFlagValue();
}
