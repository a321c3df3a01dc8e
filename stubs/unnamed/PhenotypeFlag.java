// Stands for a Phenotype flag (not served) as FlagDispatcher reads it: with no flag service here, its value is its default.
package unnamed;

public final class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
