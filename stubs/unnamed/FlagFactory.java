// Stands for a Phenotype flag factory (not served) as FlagDispatcher's flag groups use it; the int is the flag's slot.
package unnamed;

public final class FlagFactory {
    public PhenotypeFlag booleanFlag(String name, int slot, boolean defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }

    public PhenotypeFlag longFlag(String name, long defaultValue, int slot) {
        return new PhenotypeFlag(name, defaultValue);
    }

    public PhenotypeFlag stringFlag(int slot, String name, String defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }
}
