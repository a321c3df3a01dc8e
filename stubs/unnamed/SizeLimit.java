// Stands for a library internal (minified merged lambda, not served): the function of the given kind that CompatUtils' classPairRegistry holds.
package unnamed;

public final class SizeLimit {
    public final int kind;

    public SizeLimit(int kind) {
        this.kind = kind;
    }
}
