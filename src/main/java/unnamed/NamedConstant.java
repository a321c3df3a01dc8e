package unnamed;

/**
 * A named constant with its wire value; prints as its name.
 */
public class NamedConstant {
    public final String name;
    public final int value;

    public NamedConstant(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
