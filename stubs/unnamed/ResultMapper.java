// Stands for a Retrofit-style converter internal (VersatileHelper): maps a value to another.
package unnamed;

public interface ResultMapper {
    Object convert(Object value);
}
