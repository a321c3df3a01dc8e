// Stands for a library internal (not served here): a merged value factory; kind says which (VersatileHelper's shared instances).
package unnamed;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
