package unnamed;

/**
 * A named boolean flag with its default.
 */
public final class FlagValue {
    public final String name;
    public final boolean defaultValue;

    public FlagValue(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
