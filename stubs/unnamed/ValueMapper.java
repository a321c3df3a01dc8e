// Stands for a library's one-method mapping interface (not served here). The same method is called apply by
// PackageHashFunction and convert by VersatileHelper: each name hands to the other, so an implementor overrides one.
package unnamed;

public interface ValueMapper {
    default Object apply(Object value) {
        return convert(value);
    }

    default Object convert(Object value) {
        return apply(value);
    }
}
