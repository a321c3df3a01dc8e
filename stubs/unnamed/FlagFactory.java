// Stands for a Phenotype flag factory (not served) as FlagDispatcher's flag groups use it; the int is the flag's slot.
package unnamed;

public final class FlagFactory {
    public Flag booleanFlag(String name, int slot, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag longFlag(String name, long defaultValue, int slot) {
        return new Flag(name, defaultValue);
    }

    public Flag stringFlag(int slot, String name, String defaultValue) {
        return new Flag(name, defaultValue);
    }
}
