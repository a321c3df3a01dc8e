// Stands for a stdlib internal DelegatingHandler reads when boxing arrays: the converter's name.
package unnamed;

public final class ArrayConverters {
    public static final String name = "toTypedArray";

    private ArrayConverters() {
    }
}
