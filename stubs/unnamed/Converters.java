// Stands for a library internal (not identified) that LazyValueProvider converts its owner's source with; the source is handed on as it is.
package unnamed;

public final class Converters {
    private Converters() {
    }

    public static Object convert(Object source) {
        return source;
    }
}
